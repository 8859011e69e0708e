/*
 * Declares a list presenter for CommentEntity items tied to ICommentView; all of its behaviour
 * comes from MVPListAuthPresenter.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.comment;

import com.lanrelio.yly.repository.network.entity.CommentEntity;

import im.hua.mvp.framework.MVPListAuthPresenter;

public class CommentPresenter extends MVPListAuthPresenter<ICommentView, CommentEntity> {
}
