/*
 * RecyclerView adapter that shows one radio-button tab per entry in a shared navigation list.
 * Focus drives selection: a tab that gains focus becomes selectedPosition and is reported to the
 * item-selected listener. Binding checks, bolds and focuses the selected tab and clears the rest.
 * Key handling keeps focus from moving left past the first tab and passes DPAD_DOWN to an outer
 * key listener.
 */
package com.renvanex.education.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.renvanex.education.api.entity.Navigation;
import com.renvanex.kids.R;

import java.util.List;

public class NavigationTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<Navigation> navigations;

  /**
   * Starts at 0, so the first bind checks the first tab and gives it focus.
   */
  private int selectedPosition;

  private View.OnKeyListener keyListener;

  private AdapterView.OnItemSelectedListener itemSelectedListener;

  public NavigationTabAdapter(List<Navigation> navigations) {
    this.navigations = navigations;
  }

  public void setKeyListener(View.OnKeyListener keyListener) {
    this.keyListener = keyListener;
  }

  public void setItemSelectedListener(AdapterView.OnItemSelectedListener itemSelectedListener) {
    this.itemSelectedListener = itemSelectedListener;
  }

  @Override
  public int getItemCount() {
    return navigations.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((TabViewHolder) holder).bind();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab, parent, false));
  }



  private class TabViewHolder extends RecyclerView.ViewHolder  implements View.OnFocusChangeListener, View.OnKeyListener{

    private RadioButton radioButton;


    TabViewHolder(View itemView) {
      super(itemView);

      radioButton = (RadioButton) itemView.findViewById(R.id.tab_rb);
      radioButton.setOnFocusChangeListener(this);
      radioButton.setOnKeyListener(this);
    }

    /**
     * Uses getAdapterPosition rather than the bind argument, and requests focus for the selected
     * tab, so rebinding after a data change puts focus back on it.
     */
    public void bind () {

      Navigation navigation = navigations.get(getAdapterPosition());
      radioButton.setText(navigation.getName());
      if (selectedPosition == getAdapterPosition()) {
        radioButton.getPaint().setFakeBoldText(true);
          radioButton.setChecked(true);
          radioButton.requestFocus();
      } else {
        radioButton.getPaint().setFakeBoldText(false);
          radioButton.setChecked(false);
      }
    }

    /**
     * Focus changes update selectedPosition without rebinding, so the check and bold state catch
     * up only at the next bind; losing focus reports onNothingSelected with a null parent.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
        selectedPosition = getAdapterPosition();
        if (itemSelectedListener != null) {
          itemSelectedListener.onItemSelected(null, v, getAdapterPosition(), 0);
        }
      } else {
          if (itemSelectedListener != null) {
            itemSelectedListener.onNothingSelected(null);
          }
      }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
      // Left on tab 0 is consumed so focus stays on the strip; DPAD_DOWN, in both key actions,
      // goes to keyListener, which decides whether it is consumed.
      if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
        if (getAdapterPosition() == 0) {
          return true;
        }
      } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
        if (keyListener != null) {
          return keyListener.onKey(v, keyCode, event);
        }
      }
      return false;
    }
  }

}
