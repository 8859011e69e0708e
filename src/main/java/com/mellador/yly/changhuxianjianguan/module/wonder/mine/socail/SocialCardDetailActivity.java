/*
 * Lets the user take a photo, add a note and upload both along with the "zjhm" and "type" extras
 * received from SocialCardActivity. getPicture chooses a file name and starts the camera.
 * onActivityResult corrects the photo's rotation and previews it. commitPicture sends a multipart
 * form through the presenter. If getPicture never ran, it uploads a bundled asset instead, which
 * write copies to disk. On success, commiteSuccess sets HLZApplication flags, which make
 * SocialCardActivity reload its list, and closes this screen.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerSocialCardComponent;
import com.mellador.yly.changhuxianjianguan.di.component.SocialCardComponent;
import com.mellador.yly.changhuxianjianguan.util.FileUtil;
import com.mellador.yly.changhuxianjianguan.util.PhotoBitmapUtils;
import com.lanrelio.yly.repository.network.entity.SocialCardEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SocialCardDetailActivity extends MVPAppCompatActivity<ISocialCardView, SocialCardPresenter> implements ISocialCardView {
    @BindView(R.id.img_select)
    ImageView img_select;
    @BindView(R.id.ed_text)
    EditText ed_text;
    private SocialCardPresenter mPresenter;
    /**
     * Null until getPicture runs. After that it holds the camera's target file, which
     * amendRotatePhoto's result replaces on success. commitPicture reads null as "send the default
     * image".
     */
    private String filePath = null;
    /**
     * Becomes the name of the uploaded file part. When getPicture sets it, it starts with "/".
     */
    private String photoName;
    @BindView(R.id.tx_commit)
    TextView tx_commit;
    @Inject
    LoginUserInfoCache mLoginUserInfoCache;
    private String zjhm;
    /**
     * Copied from the intent. "1" labels the button "领取"; anything else, including a missing
     * extra, gives "归还". The value is sent back unchanged as the form's type field.
     */
    private String type;
    /**
     * The "avatar" folder under the disk cache dir. Camera photos are written here.
     */
    private File dir;

    /**
     * Same lazy build as in SocialCardActivity: one component per activity, which also injects
     * mLoginUserInfoCache.
     */
    @Override
    public SocialCardPresenter getPresenter() {
        if (mPresenter == null) {
            SocialCardComponent socialCardComponent = DaggerSocialCardComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            socialCardComponent.inject(this);
            mPresenter = socialCardComponent.getPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_card_detail);
        HLZApplication.add(this);
        ButterKnife.bind(this);
        // Created before any capture, so the camera has a folder to write into.
        dir = new File(FileUtil.getDiskCacheDir(this) + "/avatar");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        zjhm = getIntent().getStringExtra("zjhm");
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            tx_commit.setText("领取");
        } else {
            tx_commit.setText("归还");
        }
    }

    @OnClick(R.id.fanhui)
    public void goback() {
        finish();
    }

    @OnClick(R.id.img_select)
    public void getPicture() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss:SSS", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        String time = date.getTime() + "";
        photoName = "/" + time + ".jpg";
        File file = new File(dir, photoName);
        filePath = file.getAbsolutePath();
        intentChooser(filePath);

    }

    @OnClick(R.id.tx_commit)
    public void commitPicture() {
        if (filePath != null) {
            if (new File(filePath).exists()) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("zjhm", zjhm);
                builder.addFormDataPart("memo", ed_text.getText().toString());
                builder.addFormDataPart("type", type);
                // Sent with the image/jpeg media type, under the name in photoName.
                builder.addFormDataPart("file", photoName, RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath)));
                getPresenter().commitPicture(builder.build());
            }
        } else {
            // No photo chosen: upload the bundled default card image instead
            if (!isExist()) {
                write();
            }
            // The default upload is sent as image/png under the asset's own file name.
            photoName = "ic_shehuibaozhangka.png";
            filePath = pathSmall + "/" + photoName;
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("zjhm", zjhm);
            builder.addFormDataPart("memo", ed_text.getText().toString());
            builder.addFormDataPart("type", type);
            builder.addFormDataPart("file", photoName, RequestBody.create(MediaType.parse("image/png"), new File(filePath)));
            getPresenter().commitPicture(builder.build());
        }
    }

    /**
     * Treats filePath as a folder and checks for the copied asset inside it.
     */
    private boolean isExist() {
        File file = new File(filePath + "/ic_shehuibaozhangka.png");
        return file.exists();
    }

    /**
     * Folder that holds the copied default image. Only write() assigns it.
     */
    String pathSmall;


    /**
     * Copies the asset ic_shehuibaozhangka.png into "/avatar" in 512-byte chunks. It sets both
     * pathSmall and filePath to that directory. An IOException is printed and not rethrown, and a
     * partly written copy is deleted, so the file may be missing afterwards.
     */
    private void write() {
        pathSmall = FileUtil.getDiskCacheDir(this) + "/avatar";
        filePath = FileUtil.getDiskCacheDir(this) + "/avatar";

        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        try (InputStream inputStream = getResources().getAssets().open("ic_shehuibaozhangka.png");
             FileOutputStream fileOutputStream = new FileOutputStream(pathSmall + "/ic_shehuibaozhangka.png")) {
            byte[] buffer = new byte[512];
            int count = 0;
            // read returns -1 at the end of the stream, which ends the loop. Each pass writes only
            // the count of bytes actually read.
            while ((count = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, count);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();
            System.out.println("success");
        } catch (IOException e) {
            e.printStackTrace();
            new File(pathSmall + "/ic_shehuibaozhangka.png").delete();
        }
    }

    /**
     * Builds a gallery chooser that offers the camera as an initial choice. Only cameraIntent, the
     * camera, is started, with request code 0x65. It writes its image to the file at path.
     */
    private void intentChooser(String path) {
        File file = new File(path);
        // A file Uri passed as EXTRA_OUTPUT, so the camera saves the full image at this path
        // rather than returning a thumbnail.
        Uri uri = Uri.fromFile(file);
        Intent pickIntent = new Intent();
        pickIntent.setType("image/*");
        pickIntent.setAction(Intent.ACTION_PICK);
        pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        Intent chooserIntent = Intent.createChooser(pickIntent, "请选择...");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        startActivityForResult(cameraIntent, 0x65);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, and filePath keeps the camera's target path.
        if (Activity.RESULT_OK == resultCode) {
            // A result carrying a data URI is read as a picked image, and its path is looked up in
            // the DATA column. Without one, the camera file at filePath is used. Either way, filePath
            // ends up holding amendRotatePhoto's result.
            if (requestCode == 0x65 && data != null && data.getData() != null) {
                Uri uri = data.getData();
                ContentResolver cr = getContentResolver();
                Cursor c = cr.query(uri, null, null, null, null);
                assert c != null;
                try {
                    // Moves to the first row. That row's DATA column supplies the image's path on
                    // disk.
                    c.moveToNext();
                    String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                    filePath = PhotoBitmapUtils.amendRotatePhoto(path, this);
                } finally {
                    c.close();
                }
            } else {
                filePath = PhotoBitmapUtils.amendRotatePhoto(filePath, this);
            }
            // Memory and disk caches are skipped, so a file rewritten at the same path is decoded
            // again rather than shown from cache.
            Glide.with(this).load(filePath).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img_select);

        }
    }

    /**
     * This screen shows no list, so the list callbacks of ISocialCardView do nothing here.
     */
    @Override
    public void showDatas(List<SocialCardEntity> entities) {

    }

    @Override
    public void appendDatas(List<SocialCardEntity> entities) {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void forceToReLogin(String message) {

    }

    @Override
    public void showLoadingView() {
        // A modal progress dialog covers the upload.
        showProgressDialog(null, "正在加载...", null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
    }

    @Override
    public void commiteSuccess(String message) {
        // picture makes SocialCardActivity.onResume clear and reload its list. updatePeople is
        // raised in the same step. finish then returns the user to the list screen.
        HLZApplication.picture = true;
        HLZApplication.updatePeople = true;
        showLongToast(message);
        finish();

    }
}
