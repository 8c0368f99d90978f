/*
 * Fragment page that shows a course list beside a small embedded player, with buttons that open
 * week and month courses. initViews routes remote-control keys and focus between the list, the
 * video area, the buttons and the home tabs, and embeds a PlayerFragment with its controller off.
 * Clicking the video area stretches the player root to fill its parent and hands the player to
 * HomeView; restoreLayout reverses this with the saved layout params. LoveSchoolPresenter drives
 * playback through the package methods here, and player callbacks send errors, completion and
 * episode changes back to it.
 */
package com.renvanex.education.ui.home.fragment.loveshcool;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.base.BaseFragmentView;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.home.fragment.loveshcool.adapter.CourseAdapter;
import com.renvanex.education.ui.player.widgets.player.PlayerEventListener;
import com.renvanex.education.ui.player.widgets.player.PlayerFragment;
import com.renvanex.education.util.Navigator;
import com.renvanex.kids.R;
import com.google.android.exoplayer2.ExoPlaybackException;

public class LoveSchoolView extends BaseFragmentView implements View.OnClickListener{


  private RecyclerView recyclerView;

  /**
   * The container that grows to full size on entering full screen and takes back its saved params
   * in restoreLayout.
   */
  private FrameLayout playerRoot;

  private LinearLayout contentLayout;

  private View weekButton;

  private View monthButton;

  private TextView courseClassNameText;

  private PlayerFragment playerFragment;

  private TextView errorText;

  private View fullScreenButton;

  private TextView weekText;

  private boolean paused = false;

  /**
   * Holds a value only while full screen: set on entry and cleared in restoreLayout. A click while
   * it is set does nothing.
   */
  private ViewGroup.LayoutParams originalLayoutParams;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_loveschool;
  }

  @Override
  protected void initViews(final View rootView) {
    errorText = (TextView) rootView.findViewById(R.id.error_tv);
    playerRoot = (FrameLayout) rootView.findViewById(R.id.player_root);
    fullScreenButton = rootView.findViewById(R.id.tv_full);
    contentLayout = (LinearLayout) rootView.findViewById(R.id.content_ll);
    recyclerView = (RecyclerView) rootView.findViewById(R.id.recommend_rv);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext(),
        LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    final View videoFocusView = rootView.findViewById(R.id.video_fl);
    videoFocusView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Left goes back to the selected course row if there is one; left and down are consumed
        // either way, so focus never leaves the video area in those directions.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT  && event.getAction() == KeyEvent.ACTION_DOWN) {
          CourseAdapter adapter = (CourseAdapter) recyclerView.getAdapter();
          if (adapter.getSelectedView() != null) {
            adapter.getSelectedView().requestFocus();
          }
          return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
          return true;
        }
        return false;
      }
    });
    videoFocusView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // enter full screen mode

        if (originalLayoutParams == null) {
          if (playerFragment != null) {
            ((LoveSchoolPresenter) getPresenter()).setControllerEnabled(true);
            playerFragment.setUseController(true);
            playerFragment.showTipsAfterDelay(20);
          }
          ((HomeView) getActivity()).setPlayerFragment(true, playerFragment);
          playerRoot.bringToFront();
          originalLayoutParams = playerRoot.getLayoutParams();
          ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          playerRoot.setLayoutParams(params);
        }

      }
    });
    weekButton = rootView.findViewById(R.id.week_btn);
    weekButton.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Left returns to the selected course row, or if none exists selects the previous home
        // tab; up moves focus to the current home tab.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT  && event.getAction() == KeyEvent.ACTION_DOWN) {
          CourseAdapter adapter = (CourseAdapter) recyclerView.getAdapter();
          if (adapter.getSelectedView() != null) {
            adapter.getSelectedView().requestFocus();
          } else {
            ((HomeView) getActivity()).selectPrevTab();
          }
          return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
          ((HomeView) getActivity()).focusCurrentTab();
          return true;
        }
        return false;
      }
    });

    rootView.findViewById(R.id.month_btn).setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
          ((HomeView) getActivity()).focusCurrentTab();
          return true;
        }
        return false;
      }
    });

    weekText = (TextView) rootView.findViewById(R.id.week_tv);

    monthButton = rootView.findViewById(R.id.month_btn);
    monthButton.setOnClickListener(this);

    rootView.findViewById(R.id.week_btn).setOnClickListener(this);


    courseClassNameText = (TextView) rootView.findViewById(R.id.courseclassname_tv);

    // Created only when this instance has none, so a recreated view keeps the existing player; a
    // new one starts inactive and without a controller.
    if (playerFragment == null) {
			playerFragment = new PlayerFragment();
      playerFragment.setUseController(false);
			playerFragment.setActive(false);
			getChildFragmentManager().beginTransaction().replace(R.id.player_fl, playerFragment).commit();
    }
  }

  /**
   * Sets the row key handling before attaching the adapter. For up and down, focusSearch finds the
   * next view, and a differing great-grandparent means it lies outside the current item's
   * hierarchy. Down is then consumed to stay in place, while up sends focus to the week button.
   * For left and right, a RadioButton or LinearLayout target is consumed and switches to the
   * previous or next home tab on key down only.
   */
  public void bindAdapter(CourseAdapter adapter) {

    adapter.setItemKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        boolean result = false;


        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
          View nextView = v.focusSearch(View.FOCUS_DOWN);

          if (nextView != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
              if  (nextView.getParent().getParent().getParent() != v.getParent().getParent().getParent()) {
                result = true;
              }
            }
          }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP  && event.getAction() == KeyEvent.ACTION_DOWN) {
          View nextView = v.focusSearch(View.FOCUS_UP);
          if (nextView != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
              if  (nextView.getParent().getParent().getParent() != v.getParent().getParent().getParent()) {
                weekButton.requestFocus();
                result = true;
              }
            }
          }


        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
          View nextView = v.focusSearch(View.FOCUS_LEFT);
          if ((nextView instanceof RadioButton) || (nextView instanceof LinearLayout)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
              ((HomeView) getActivity()).selectPrevTab();
            }
            // Both key actions are consumed, so the key-up event cannot move focus either.
            result = true;
          }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
          View nextView = v.focusSearch(View.FOCUS_RIGHT);
          if ((nextView instanceof RadioButton) || (nextView instanceof LinearLayout)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
              ((HomeView) getActivity()).selectNextTab();
            }
            result = true;
          }
        }
        return result;
      }
    });
    recyclerView.setAdapter(adapter);
  }

  public void setWeekText(String weekText) {
    this.weekText.setText(weekText);
  }

  public void setPlayerTitle(String title) {
    if (playerFragment != null) {
      playerFragment.setTipsText(title);
    }
  }

  /**
   * True shows a fixed error message in the player; false calls updateBufferDelay(true) instead.
   */
  public void showStartError(boolean showError) {
    if (showError) {
      playerFragment.showError("课程开小差了");
    } else {
      playerFragment.updateBufferDelay(true);
    }

  }

  /**
   * The controller is enabled only when the player is already full screen, so in the small layout
   * a course plays without controls.
   */
  void playCourse(PlayConfig playConfig) {
    if (playerFragment != null) {
      playConfig.setControllerEnable(playerFragment.isFullScreen());
      playerFragment.playWithListener(playConfig, playerListener);
    }
  }

  /**
   * Only error, completion and episode change reach the presenter; every other callback does
   * nothing.
   */
  private PlayerEventListener.PlayerControl playerListener = new PlayerEventListener.PlayerControl() {
    @Override
    public void onPlaySoonTipsChanged(boolean isLoading) {

    }

    @Override
    public boolean onPlayerError(ExoPlaybackException error) {

      ((LoveSchoolPresenter) getPresenter()).restoreLastState();
      ((LoveSchoolPresenter) getPresenter()).playDelayed(2000);
      return false;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public boolean onPlayComplete() {

      ((LoveSchoolPresenter) getPresenter()).resetState();
      return false;
    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onPlayNext() {

    }

    // Only the play list index is used to pick the course video.
    @Override
    public void onEpisodeChanged(String name, String number, int playIndex) {
      ((LoveSchoolPresenter) getPresenter()).selectVideo(playIndex);
    }

    @Override
    public void onPlayPrevious() {

    }
  };

  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  /**
   * createPresenter builds through this protected method, so a subclass can supply another
   * LoveSchoolPresenter.
   */
  protected LoveSchoolPresenter newPresenter() {
    return new LoveSchoolPresenter();
  }

  public void setCourseClassName(String className) {
    courseClassNameText.setText(className);
  }

  /**
   * While playing, the button is hidden; when not playing, it is shown only outside full screen
   * and otherwise left as it is.
   */
  void updateFullScreenButton(boolean isPlaying) {
    if (isPlaying) {
      fullScreenButton.setVisibility(View.INVISIBLE);
    } else {
      if (playerFragment == null || !playerFragment.isFullScreen()) {
        fullScreenButton.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Every step checks for null, so this can run before the views or player exist;
   * originalLayoutParams is cleared only when a player exists, which re-enables the next
   * full-screen click.
   */
  public void restoreLayout() {
    if (playerRoot != null && originalLayoutParams != null) {
      playerRoot.setLayoutParams(originalLayoutParams);
    }
    if (contentLayout != null) {
      contentLayout.bringToFront();
    }
    if (getPresenter() != null) {
      ((LoveSchoolPresenter) getPresenter()).setControllerEnabled(false);
    }
    if (playerFragment != null) {
      playerFragment.hideControlsFull();
      playerFragment.setUseController(false);
      playerFragment.initTips();
      ((HomeView) getActivity()).setPlayerFragment(false, playerFragment);
      originalLayoutParams = null;
    }
  }

  public void pausePlayer() {
    // The flag makes the next resumePlayer restart playback; without it, resumePlayer does
    // nothing.
    paused = true;
    if (getPresenter() != null) {
      ((LoveSchoolPresenter) getPresenter()).onResume();
    }
  }

  /**
   * Starts, then resumes playback and asks the presenter to reload data; paused is cleared by
   * syncPosition, not here.
   */
  void resumePlayer() {
    if (paused) {
      startPlayer();
      resumePlayback();
      if (getPresenter() != null) {
        ((LoveSchoolPresenter) getPresenter()).loadData();
      }
    }
  }

  void startPlayer() {
    if (playerFragment != null) {
      playerFragment.onStartPlayback();
    }
  }

  void resumePlayback() {
    if (playerFragment != null) {
      playerFragment.onResumePlayback();
    }
  }

  /**
   * Clears paused and hands the player's current position to the presenter through
   * saveLastPosition.
   */
  public void syncPosition() {
    paused = false;
    ((LoveSchoolPresenter) getPresenter()).onDestroy();
    if (playerFragment != null) {
      long position = playerFragment.getPosition();
      ((LoveSchoolPresenter) getPresenter()).saveLastPosition(position);
    }
  }

  /**
   * Pauses before stopping so the player passes through its paused state first.
   */
  void destroyPlayer() {
    pausePlayback();
    stopPlayback();
  }

  void pausePlayback() {
    if (playerFragment != null) {
      playerFragment.onPausePlayback();
    }
  }

  void stopPlayback() {
    if (playerFragment != null) {
      playerFragment.onStopPlayback();
    }
  }

  /**
   * Entry i here and in inactiveIcons are the same course; the position modulo 4 picks the pair,
   * so row 5 uses the second.
   */
  private int[] activeIcons = {R.drawable.course1icon_true, R.drawable.course2icon_true, R.drawable.course3icon_true, R.drawable.course4icon_true};

  private int[] inactiveIcons = {R.drawable.course1icon_false, R.drawable.course2icon_false, R.drawable.course3icon_false, R.drawable.course4icon_false};

  public void refreshIcons() {
    // Only the items laid out are refreshed; the adapter sets the icon of the others when it binds them.
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      View itemView = recyclerView.getChildAt(i);
      int position = recyclerView.getChildAdapterPosition(itemView);
      ImageView iconImage = (ImageView) itemView.findViewById(R.id.icon_iv);
      // The selected row gets its inactiveIcons entry, and every other laid-out row gets its
      // activeIcons entry.
      if (itemView.findViewById(R.id.name_fl) == ((CourseAdapter) recyclerView.getAdapter()).getSelectedView()) {
        iconImage.setImageResource(inactiveIcons[position % inactiveIcons.length]);
      } else {
        iconImage.setImageResource(activeIcons[position % activeIcons.length]);
      }
    }
  }

  @Override
  public void onClick(View v) {
    // Only the week and month buttons act; any other id is ignored.
    switch (v.getId()) {
      case R.id.month_btn:
        Navigator.openMonthCourse(v.getContext());
        break;
      case R.id.week_btn:
        Navigator.openWeekCourse(v.getContext());
        break;
    }
  }

  public void selectItem(int index) {
    // scrollToPosition takes effect at the next layout, so a row that is off screen may not be
    // found by findViewByPosition in this call.
    recyclerView.scrollToPosition(index);
    // If the item at this index is not laid out, the selection and icons stay unchanged.
    if (recyclerView.getLayoutManager().findViewByPosition(index) != null) {
      View itemView = recyclerView.getLayoutManager().findViewByPosition(index).findViewById(R.id.name_fl);
      ((CourseAdapter) recyclerView.getAdapter()).setSelectedView(itemView);
      refreshIcons();
    }
  }

  /**
   * The same view the key handlers send focus back to; it comes straight from the course adapter.
   */
  public View getSelectedItemView() {
    return ((CourseAdapter) recyclerView.getAdapter()).getSelectedView();
  }
}
