/*
 * Connects a PlayerFragment to the views of its inflated layout and later lets go of them. The
 * constructor looks up each view by resource id in source and stores it in the matching fragment
 * field. If a view is absent or of the wrong class, it fails with the quoted field name. unbind
 * clears the same fields and the stored target, so each binding can be undone once.
 */
package com.renvanex.education.ui.player.widgets.player;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanex.education.ui.player.widgets.controller.SimpleExoPlayerView2;
import com.renvanex.kids.R;

public class PlayerFragment_ViewBinding implements Unbinder {
    private PlayerFragment target;

    @UiThread
    public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
        this.target = target;
        target.playerView = Utils.findRequiredViewAsType(source, R.id.sepv_player, "field 'playerView'", SimpleExoPlayerView2.class);
        target.playSoonView = Utils.findRequiredViewAsType(source, R.id.ll_play_soon_tips, "field 'playSoonView'", RelativeLayout.class);
        target.posterView = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'posterView'", ImageView.class);
        target.playSoonTipsIv = Utils.findRequiredViewAsType(source, R.id.iv_play_soon_icon, "field 'playSoonTipsIv'", ImageView.class);
        target.playSoonTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_play_soon_text, "field 'playSoonTipsTv'", TextView.class);
        // blackMaskView is stored as a plain View, so no class check is made for it.
        target.blackMaskView = Utils.findRequiredView(source, R.id.v_black_mask, "field 'blackMaskView'");
    }

    @Override
    public void unbind() {
        PlayerFragment target = this.target;
        // A second call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerView = null;
        target.playSoonView = null;
        target.posterView = null;
        target.playSoonTipsIv = null;
        target.playSoonTipsTv = null;
        target.blackMaskView = null;
    }
}
