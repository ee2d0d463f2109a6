/*
 * Builds a team relation card off-screen for sharing. The constructor inflates the layout, fills
 * its text views from the given data, and starts a Glide load of the user's photo. That load's
 * ShareImageTarget sets the avatar and then calls getSharePath. getSharePath renders the card at a
 * fixed 375 by 667 dp size, saves it as a JPEG and gives the path or a failure to the
 * ShareCallback. So the callback is driven by the image load, not by the caller, and the fixed
 * file name means each share overwrites the last.
 */
package com.velritec.app.moudle.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velritec.app.R;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.datamodel.index.TeamRelationData;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.BitmapSaver;
import com.velritec.app.util.StoragePaths;
import com.obratra.base.util.DensityUtils;
import com.obratra.base.view.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;

public final  class TeamRelationShareHelper {
    /**
     * Private, but ShareImageTarget reaches it through getLogoView.
     */
    private CircleImageView ivLogo;
    public TextView tvName;
    public TextView tvBrand;
    public TextView tvAccount;
    public TextView tvLevel;
    public TextView tvSuperior;
    public TextView tvInviter;
    public TextView tvTime;
    /**
     * Root of the inflated card. It is never attached to a window, so renderToBitmap measures and
     * lays it out by hand.
     */
    public View v;
    private final Context context;
    private TeamRelationData teamRelationData;
    /**
     * May be null, in which case ShareImageTarget reports nothing.
     */
    private ShareCallback listener;

    /**
     * Given in dp and passed through dp2px before being used as exact measure specs.
     */
    private final int designWidth;//设计稿的宽度
    private final int designHeight;//设计稿的高度

    public TeamRelationShareHelper(Context context, TeamRelationData teamRelationData, ShareCallback result) {
        this.context = context;
        this.teamRelationData = teamRelationData;
        this.listener = result;

        this.designWidth = 375;
        this.designHeight = 667;

        // initView must come last, because it reads context and teamRelationData and hands this
        // object to the image target.
        this.initView();
    }

    public static final CircleImageView getLogoView(TeamRelationShareHelper share){
        return share.ivLogo;
    }

    /**
     * Each call renders and writes the file again. It returns "" when rendering or saving fails.
     */
    public static final String getSharePath(TeamRelationShareHelper share){
        String path = share.saveShareImage();

       return path;
    }

    // Renders the share layout and writes it to a file; returns its path or "" on failure.
    private final String saveShareImage() {
        // Stays "" unless compress reports success.
        String targetPath = "";

        this.v.setDrawingCacheEnabled(true);
        this.v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.v.setDrawingCacheBackgroundColor(Color.WHITE);

        Bitmap bitmap = this.renderToBitmap(this.v);
        if (bitmap != null) {
            try {
                // Fixed file name, so every share replaces the previous picture.
                String filePath = StoragePaths.getImagesDir() + File.separator + "team_relation_share.jpg";
                File file = new File(filePath);
                FileOutputStream stream = new FileOutputStream(file);
                boolean written;
                try {
                    written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    stream.flush();
                } finally {
                    stream.close();
                }
                // compress returning false leaves targetPath empty, which ShareImageTarget treats
                // as failure.
                if (written) {
                    targetPath = file.getAbsolutePath();
                }
            } catch (Exception e) {
                // Any I/O error is only logged, and the method still returns "".
                e.printStackTrace();
            }

            this.v.destroyDrawingCache();
            // The bitmap is recycled once written and must not be used afterwards.
            BitmapSaver.recycleBitmap(bitmap);
        }

        return targetPath;
    }

    private final void initView() {
        // Inflated with a null parent, so the root's XML layout params are not applied.
        // renderToBitmap's exact measure specs set the size instead.
        View inflated = LayoutInflater.from(this.context).inflate(R.layout.share_team_relation, null);
        this.v = inflated;

        View found = this.v.findViewById(R.id.iv_userlogo);
        this.ivLogo = (CircleImageView)found;

        found = this.v.findViewById(R.id.tv_username);
        this.tvName = (TextView)found;

        found = this.v.findViewById(R.id.tv_userbrand);
        this.tvBrand = (TextView)found;

        found = this.v.findViewById(R.id.tv_useraccount);
        this.tvAccount = (TextView)found;

        found = this.v.findViewById(R.id.tv_userlevel);
        this.tvLevel = (TextView)found;

        found = this.v.findViewById(R.id.tv_usersuperior);
        this.tvSuperior = (TextView)found;

        found = this.v.findViewById(R.id.tv_userinviter);
        this.tvInviter = (TextView)found;

        found = this.v.findViewById(R.id.tv_usertime);
        this.tvTime = (TextView)found;

        TeamRelationData info = this.teamRelationData;
        // With null data, the text views keep their layout defaults, but the photo load below
        // still starts.
        if(info!=null){
            SimpleUserData user = info.getUser();
            this.tvName.setText(user != null ? user.getNickname() : null);
            SimpleUserData supplier = user != null ? user.getSupplier() : null;
            String brand = supplier != null ? supplier.getNickname() : null;
            // A missing or empty supplier name shows the placeholder. Otherwise the name is
            // wrapped as 来自 name 品牌.
            this.tvBrand.setText(TextUtils.isEmpty(brand) ? "暂无" : "来自 " + brand + " 品牌");
            this.tvAccount.setText(user != null ? user.getCellphone() : null);
            Common agentLevel = user != null ? user.getAgentLevel() : null;
            this.tvLevel.setText(agentLevel != null ? agentLevel.getText() : null);
            // Superior and inviter each fall back to the same placeholder when the user, the
            // related user or its nickname is missing or empty.
            if(user != null && user.getSuperior()!= null
                    && !TextUtils.isEmpty(user.getSuperior().getNickname())){
                tvSuperior.setText(user.getSuperior().getNickname());
            }else{
                tvSuperior.setText(("暂无"));
            }
            if(user != null && user.getInviterUser()!= null
                    && !TextUtils.isEmpty(user.getInviterUser().getNickname())){
                tvInviter.setText(user.getInviterUser().getNickname());
            }else{
                tvInviter.setText(("暂无"));
            }

            // The time is set only when a user exists. Otherwise the layout's default text stays.
            if (user != null) this.tvTime.setText(AppUtils.Companion.formatDateTime(user.getEnableAgentTime()));
        }

        RequestBuilder<Bitmap> req = Glide.with(this.context).asBitmap();

        String photo = null;
        if (info != null) {
            SimpleUserData owner = info.getUser();
            if (owner != null) {
                photo = owner.getPhoto();
            }
        }
        // Concatenation with "" means a null photo is passed to Glide as the text "null" rather
        // than as a null model.
        req.load(photo + "");
        // The target's callbacks do the rest: set the avatar, save the picture and notify the
        // listener.
        req.into(new ShareImageTarget(this));
    }

    // Lays the view out off-screen at the design size and draws it on a white bitmap.
    private final Bitmap renderToBitmap(View v) {
        // EXACTLY specs force the card to the design size, whatever its XML dimensions say.
        int targetWidth = View.MeasureSpec.makeMeasureSpec(DensityUtils.dp2px(this.context, this.designWidth), View.MeasureSpec.EXACTLY);
        int targetHeight = View.MeasureSpec.makeMeasureSpec(DensityUtils.dp2px(this.context, this.designHeight), View.MeasureSpec.EXACTLY);
        v.measure(targetWidth, targetHeight);
        // The view has no parent, so this manual layout is what gives it a size. Without it,
        // getWidth and getHeight would be 0 and createBitmap would throw.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // ARGB_8888 takes 4 bytes per pixel, so a 750 by 1334 pixel card needs about 4 MB.
        Bitmap whiteBmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(whiteBmp);
        // A white fill makes transparent parts of the layout come out white in the JPEG, which has
        // no alpha.
        cv.drawColor(Color.WHITE);

        // The only caller passes this.v, so the parameter and the field are the same view here.
        this.v.draw(cv);
        return whiteBmp;
    }

    public final ShareCallback getListener() {
        return listener;
    }

    /**
     * In ShareImageTarget, each avatar load outcome calls exactly one of these two methods.
     */
    public interface ShareCallback {
        void onFailure();

        void onSuccess(String path);
    }
}
