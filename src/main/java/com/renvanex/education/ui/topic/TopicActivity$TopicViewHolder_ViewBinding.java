/*
 * Looks up the four views of one topic row inside a given root view and stores them in the
 * holder's fields, and clears those fields again on unbind. The constructor must run before
 * unbind, and unbind works only once: a second call throws because the stored holder is already
 * null.
 */
package com.renvanex.education.ui.topic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanex.kids.R;

public class TopicActivity$TopicViewHolder_ViewBinding implements Unbinder {
  private TopicActivity.TopicViewHolder target;

  @UiThread
  public TopicActivity$TopicViewHolder_ViewBinding(TopicActivity.TopicViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class; the quoted
    // text names the field in the exception raised when the id is missing or has the wrong type.
    target.lineIv = Utils.findRequiredViewAsType(source, R.id.id_line_view, "field 'lineIv'", ImageView.class);
    target.dotIv = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'dotIv'", ImageView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'topicTv'", TextView.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.tv_selected_index, "field 'indexTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicActivity.TopicViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before its fields are cleared, so any later unbind fails the
    // null check above.
    this.target = null;

    target.lineIv = null;
    target.dotIv = null;
    target.topicTv = null;
    target.indexTv = null;
  }
}
