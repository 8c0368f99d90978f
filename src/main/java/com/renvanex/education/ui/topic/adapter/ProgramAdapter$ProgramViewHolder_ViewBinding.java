/*
 * Wires a program row holder's poster, title and now-playing icon fields to the views with
 * matching ids inside an inflated item, and clears them again. The constructor looks each id up
 * under the source view and throws if it is missing or of another class. Unbind nulls the three
 * fields and drops the holder.
 */
package com.renvanex.education.ui.topic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renvanex.tvlib.widgets.GlideRoundCornerImageView;

import com.renvanex.education.widget.MarqueeTextView;
import com.renvanex.kids.R;

public class ProgramAdapter$ProgramViewHolder_ViewBinding implements Unbinder {
  private ProgramAdapter.ProgramViewHolder target;

  @UiThread
  public ProgramAdapter$ProgramViewHolder_ViewBinding(ProgramAdapter.ProgramViewHolder target,
      View source) {
    this.target = target;

    target.poster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'poster'", GlideRoundCornerImageView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'topic'", MarqueeTextView.class);
    target.onPlayIv = Utils.findRequiredViewAsType(source, R.id.iv_onplay_icon, "field 'onPlayIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramAdapter.ProgramViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poster = null;
    target.topic = null;
    target.onPlayIv = null;
  }
}
