/*
 * Declares the view contract for a CommentEntity list and adds nothing to IMVPListAuthView.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.comment;

import com.lanrelio.yly.repository.network.entity.CommentEntity;

import im.hua.mvp.framework.IMVPListAuthView;

public interface ICommentView extends IMVPListAuthView<CommentEntity> {

}
