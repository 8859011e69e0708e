/*
 * Shows one image full screen in a PhotoView. The image path comes from the intent's "img" extra
 * and is appended to Constants.getBaseUrl(). A progress dialog covers the load, and Glide's
 * request listener closes it on success or failure. The back button, bound through ButterKnife,
 * finishes the activity.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.itheima.library.PhotoView;
import com.mellador.yly.changhuxianjianguan.Constants;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;

import im.hua.mvp.framework.BaseAppCompatActivity;

public class PhotoActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        HLZApplication.add(this);
        // The dialog is dismissed once the image has loaded (onResourceReady) or failed (onException).
        showProgressDialog(null, "正在加载...", null);
        // Wires the fanhui back view to goback; the PhotoView itself is looked up directly with
        // findViewById.
        ButterKnife.bind(this);
        String url = this.getIntent().getStringExtra("img");
        PhotoView photo = findViewById(R.id.img_big);
        // Loading with the application context ties this Glide request to the application's
        // lifetime rather than to this activity's.
        Glide.with(getApplicationContext())
                .load(Constants.getBaseUrl() + url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        dismissProgressDialog();
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        dismissProgressDialog();
                        // Returning false lets Glide place the drawable into the PhotoView as
                        // usual.
                        return false;
                    }
                })
                .placeholder(null)
                .crossFade()
                .centerCrop()
                .into(photo);
        photo.enable();
    }

    @OnClick(R.id.fanhui)
    public void goback() {
        finish();
    }
}
