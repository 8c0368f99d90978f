/*
 * Base presenter for the list fragments: it shows the loading state on init, reloads data on every
 * resume and handles a lost connection. checkNetwork shows a dialog that cannot be cancelled; its
 * second button registers a connectivity receiver and opens system settings. When that receiver
 * sees the network return, it posts message 1, and the handler calls onRetry once the view is
 * visible. onVisibleChanged also retries if settings were opened and the network is up. Subclasses
 * supply setupViews, loadData and item handling, and onRetry is the hook both retry paths call.
 */
package com.renvanex.education.ui.parentlist.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import com.bumptech.glide.Glide;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.education.ui.parentlist.activity.impl.PlFragmentActivityViewImpl;
import com.renvanex.education.widget.CustomDialog;
import com.renvanex.education.widget.DataErrorDialogs;
import com.renvanex.kids.R;

import cn.renvanex.tvlib.network.MacAddressUtils;

public abstract class FragmentPresenter extends BasePresenter<FragmentView> {
	/**
	 * Read through hasSelection(); nothing in this class sets it.
	 */
	protected boolean hasSelection;
	protected Handler handler;
	protected NetworkChangeReceiver networkReceiver;
	/**
	 * Set when the user leaves for system settings from the network dialog; onVisibleChanged
	 * clears it when it triggers a retry, so that path retries at most once per visit.
	 */
	private boolean waitingForSettings;
	/**
	 * Last connectivity state reported by NetworkChangeReceiver; false until its first broadcast
	 * arrives.
	 */
	private boolean networkConnected;
	private Dialog retryDialog;

	protected CustomDialog networkErrorDialog;
	@Override
	protected void initHandler() {
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					// Message 1 is the retry signal posted by NetworkChangeReceiver; while the
					// view is missing or hidden, the same message is posted again after 1000 ms
					// until it can run.
					case 1:
						if (getView() != null && getView().isVisible()) {
							getView().showLoading();
							onRetry();
						} else {
							handler.sendEmptyMessageDelayed(1, 1000);
						}
						break;
				}
			}
		};
		getView().showLoading();
		setupViews();
	}

	protected abstract void setupViews();

	@Override
	protected void onResumeView() {
		super.onResumeView();
		loadData();
	}

	@Override
	protected void onVisibleChanged() {
		// Both flags are checked: coming back from settings without a connection leaves
		// waitingForSettings set, so a later visibility change can still retry.
		if (waitingForSettings && networkConnected) {
			waitingForSettings = false;
			// Queued retry messages are dropped so the handler does not call onRetry a second time
			// after this call.
			handler.removeCallbacksAndMessages(null);
			onRetry();
		}
	}

	@Override
	protected void onDestroyView() {
		// Clears Glide's in-memory cache for the whole app, not just this fragment's posters.
		Glide.get(getView().getContext()).clearMemory();
		// isListening guards the unregister call, since unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		if (networkReceiver != null && networkReceiver.isListening()) {
			getView().getActivity().unregisterReceiver(networkReceiver);
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * Empty by default; called by the retry dialog's button, by message 1 and by onVisibleChanged.
	 */
	protected void onRetry() {
	}

	/**
	 * 初始加载数据
	 */
	public abstract void loadData();

	public boolean hasSelection() {
		return hasSelection;
	}

	public void onRefresh() {

	}

	public void onItemFocused(SelectableMovie movie, int position) {
	}

	public abstract void onItemClick(View v);

	public abstract void onItemSelected(SelectableMovie movie);

	/**
	 * Does nothing without a view; otherwise hides loading and shows a data-error dialog that is
	 * built once and reused. Its button calls onRetry, and cancelling it calls focusSettings on
	 * the host activity.
	 */
	protected void showRetryDialog() {
		FragmentView fragmentView = getView();
		if (fragmentView != null) {
			fragmentView.hideLoading();
			if (retryDialog == null) {
				retryDialog = DataErrorDialogs.createDataErrorDialog(getView().getContext(), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onRetry();
					}
				});
				retryDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						onNetworkDialogCancel();
					}
				});
			}
			retryDialog.show();
		}
	}

	private void onNetworkDialogCancel() {
		((PlFragmentActivityViewImpl) getView().getActivity()).focusSettings();
	}

	/**
	 * Returns true when no network is available, after showing the error dialog, and false
	 * otherwise. The dialog is built once and kept. Because it cannot be cancelled, the user must
	 * pick a button: the first finishes the activity and the second opens settings.
	 */
	protected boolean checkNetwork() {
		boolean hasError = false;
		if (!MacAddressUtils.isNetworkAvailable(getView().getContext())) {
			hasError = true;
			if (networkErrorDialog == null) {
				networkErrorDialog = new CustomDialog(getView().getActivity())
						.setMessage(R.string.neterror)
						.setCancelableOption(false)
						.setConfirmCancelButtons(R.string.enter, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getView().getActivity().finish();
							}
						}, R.string.gosetting, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								waitingForSettings = true;
								// The receiver is created and registered only on the first press;
								// later presses reuse it and only open settings again.
								if (networkReceiver == null) {
									networkReceiver = new NetworkChangeReceiver();
									IntentFilter networkFilter = new IntentFilter();
									networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
									getView().getContext().registerReceiver(networkReceiver, networkFilter);
									networkReceiver.setListening(true);
								}
								getView().getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
							}
						});
			}
			networkErrorDialog.show();
		}
		return hasError;
	}

	/**
	 * Receives CONNECTIVITY_ACTION broadcasts; listening records that registration happened, so
	 * onDestroyView knows whether to unregister.
	 */
	public class NetworkChangeReceiver extends BroadcastReceiver {

		private boolean listening;

		public void setListening(boolean listening) {
			this.listening = listening;
		}

		public boolean isListening() {
			return listening;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// 如果有网络
			if (MacAddressUtils.isNetworkAvailable(getView().getContext())) {
				// Each broadcast that reports a network posts a retry, which the handler holds
				// back until the view is visible.
				handler.sendEmptyMessage(1);
				networkConnected = true;
			} else {
				networkConnected = false;
			}
		}
	}
}
