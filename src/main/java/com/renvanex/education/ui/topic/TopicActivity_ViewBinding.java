/*
 * Fills the activity's eleven bound view fields by id from a source view, and sets them back to
 * null on unbind. The player fragment, adapter and program list are not handled here. The
 * constructor has to run before unbind, and a second unbind throws because the stored activity is
 * already null.
 */
package com.renvanex.education.ui.topic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;

import com.renvanex.kids.R;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target, View source) {
    this.target = target;

    // Every id must exist in the source tree with a matching view class; otherwise the lookup
    // throws an exception naming the quoted field, so the activity layout must contain all eleven.
    target.mPosterIv = Utils.findRequiredViewAsType(source, R.id.iv_poster2, "field 'mPosterIv'", ImageView.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIv'", ImageView.class);
    target.mShadowIv = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowIv'", ImageView.class);
    target.topicView1 = Utils.findRequiredViewAsType(source, R.id.rl_topic1, "field 'topicView1'", RelativeLayout.class);
    target.topicView2 = Utils.findRequiredViewAsType(source, R.id.rl_topic2, "field 'topicView2'", RelativeLayout.class);
    target.topicView3 = Utils.findRequiredViewAsType(source, R.id.rl_topic3, "field 'topicView3'", RelativeLayout.class);
    target.topicView4 = Utils.findRequiredViewAsType(source, R.id.rl_topic4, "field 'topicView4'", RelativeLayout.class);
    target.topicView5 = Utils.findRequiredViewAsType(source, R.id.rl_topic5, "field 'topicView5'", RelativeLayout.class);
    target.topicView6 = Utils.findRequiredViewAsType(source, R.id.rl_topic6, "field 'topicView6'", RelativeLayout.class);
    // The program list is cast to CanRecyclerView, so the view under this id must be that class or
    // a subclass.
    target.mProgramView = Utils.findRequiredViewAsType(source, R.id.rv_program, "field 'mProgramView'", CanRecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is dropped before the fields are cleared, so a repeated unbind fails
    // the null check instead of clearing twice.
    this.target = null;

    target.mPosterIv = null;
    target.mLogoIv = null;
    target.mShadowIv = null;
    target.topicView1 = null;
    target.topicView2 = null;
    target.topicView3 = null;
    target.topicView4 = null;
    target.topicView5 = null;
    target.topicView6 = null;
    target.mProgramView = null;
    target.mLoadingView = null;
  }
}
