/*
 * Launches a WeChat mini program and shares web links or images to QQ, Qzone, Weibo and WeChat
 * through the Umeng share library. One lazily created instance keeps the application context,
 * which the share methods use for their install checks and their "not installed" toasts. Every
 * share method first checks that the target app is present, shows a short toast and stops if it is
 * not, and otherwise builds the media object and hands it to a ShareAction bound to the given
 * activity.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.Config;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class WXApi {
    private Context context;
    private static WXApi own;
    private  WXApi(Context context){
        // Only the application context is kept, so the singleton does not keep an activity alive.
        this.context=context.getApplicationContext();
    }
    /**
     * Double-checked locking: the first caller's context creates the instance, and context
     * arguments of later calls are ignored.
     */
    public static WXApi getInstance(Context context){
        if(own==null){
            synchronized(WXApi.class){
                if(own==null){
                    own =new WXApi(context);
                }
            }
        }
        return own;
    }

    @Deprecated
    private boolean uninstallSoftware(Context context,String packageName) {
        /*
         * 判断手机是否安装指定的软件
         */
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if(packages.get(i).packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }


    public boolean isInstallPackage(@NonNull Context context, @NonNull String pkg) {
        // A package counts as installed only if it has a launch intent that is visible to this
        // app.
        return context.getPackageManager().getLaunchIntentForPackage(pkg) != null;
    }

    public boolean openMiniProgram(Context context, String DeviceGid, String url) {
        String appid_wechat = Config.app_key;
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appid_wechat);
        // Returns false after a long toast when WeChat is missing; true only means the request was
        // sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showLong(context, "您没有安装微信");
            return false;
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            // A non-empty url is used as the mini program path; otherwise the login page is opened
            // with DeviceGid as its gid query parameter.
            if(url != null && !url.equals("")){
                req.path = url;
            }else{
                req.path = "pages/login/login?gid="+DeviceGid;
            }
            req.miniprogramType = 0;
            // sendReq hands the request to the WeChat app, and nothing here waits for a result.
            api.sendReq(req);
            return true;
        }
    }

    public void shareToQq(String shareStr, String sum, String shareUrl, Activity activity){
        //先判断是否安装QQ
        if( !isInstallPackage(context,"com.tencent.mobileqq")){
            ToastUtil.showShort(context,"你还未安装QQ！");
            return;
        }
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareStr);
//      设置缩略图
        UMImage image = new UMImage(activity,"http://share.example/shareicon2.png");
        web.setThumb(image);
        web.setDescription(sum);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
    }

    /*qq空间*/
    public void shareToQzone(String shareStr, String sum, String shareUrl, Activity activity){

        //先判断是否安装QQ
        if( !isInstallPackage(context,"com.tencent.mobileqq")){
            ToastUtil.showShort(context,"你还未安装QQ空间！");
            return;
        }
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareStr);
        UMImage image = new UMImage(activity,"http://share.example/shareicon2.png");
        web.setThumb(image);
        web.setDescription(sum);
        // Shares to Qzone after checking for the QQ package, not for a separate Qzone app.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).share();
    }

    /*新浪微博*/
    public void shareToWB(String sum,String shareStr, String shareUrl, Bitmap bitmap, Activity activity){
        //先判断是否安装微博
        if( !isInstallPackage(context,"com.sina.weibo")){
            ToastUtil.showShort(context,"你还未安装微博！");
            return;
        }
        // The argument order differs from the QQ methods: the description sum comes first and the
        // title shareStr second.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareStr);
        UMImage image = new UMImage(activity, bitmap);
        web.setThumb(image);  //缩略图
        web.setDescription(sum);//描述
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
    }

    /**
     * Shares the bitmap itself as an image, with the same bitmap as its thumbnail; hare_media
     * picks the target platform.
     */
    public void shareToWx(@NonNull Activity activity, @NonNull SHARE_MEDIA hare_media, Bitmap bitmap){
        //先判断是否安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if( !api.isWXAppInstalled()) {
            ToastUtil.showShort(context, "您还未安装微信！");
        }else{
            UMImage showimage = new UMImage(activity, bitmap);
            showimage.setThumb(new UMImage(activity,bitmap));
            showimage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            new ShareAction(activity).setPlatform(hare_media).withMedia(showimage).share();
        }
    }


    public void sharetowx(int i,String shareUrl,String shareStr,String sum,Bitmap bitmap,Activity activity){
        //先判断是否安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if( !api.isWXAppInstalled()){
            ToastUtil.showShort(context,"您还未安装微信！");
            return;
        }
        // i == 1 shares to WeChat Moments tagged source=pyq, and any other value shares to a
        // WeChat chat tagged source=wx. The tag is appended with "&", so shareUrl is expected to
        // already carry a query string.
        if(i==1){
            UMWeb web = new UMWeb(shareUrl+"&source=pyq");//项目专属分享url
            web.setTitle(shareStr);//分享出去的标题
            UMImage image = new UMImage(activity, bitmap);//缩略图
            web.setThumb(image);
            web.setDescription(sum);//描述
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
        }else{
            UMWeb web = new UMWeb(shareUrl+"&source=wx");//项目专属分享url
            web.setTitle(shareStr);
            UMImage  image = new UMImage(activity, bitmap);//缩略图
            web.setThumb(image);
            web.setDescription(sum);
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
        }
    }


    /*QQ*/
    public void shareToQq(Activity activity, Bitmap bitmap){
        //先判断是否安装QQ
        if( !isInstallPackage(context,"com.tencent.mobileqq")){
            ToastUtil.showShort(context,"你还未安装QQ！");
            return;
        }
        // This overload shares the bitmap as an image, used as its own thumbnail, instead of a web
        // link.
        UMImage image = new UMImage(activity,bitmap);
        image.setThumb(new UMImage(activity,bitmap));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(image).share();
    }

    /*qq空间*/
    public void shareToQzone(Activity activity, Bitmap bitmap){
        //先判断是否安装QQ
        if( !isInstallPackage(context,"com.tencent.mobileqq")){
            ToastUtil.showShort(context,"你还未安装QQ空间！");
            return;
        }
        UMImage  image = new UMImage(activity,bitmap);
        image.setThumb(new UMImage(activity,bitmap));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(image).share();
    }

    /*新浪微博*/
    public void shareToWB(Activity activity, Bitmap bitmap){
        //先判断是否安装微博
        if( !isInstallPackage(context,"com.sina.weibo")){
            ToastUtil.showShort(context,"你还未安装微博！");
            return;
        }
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(new UMImage(activity,bitmap));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(image).share();
    }
    /**
     * Shares an image the caller has already built, as it is, after the same WeChat install check.
     */
    public void shareToWx(@NonNull Activity activity, @NonNull SHARE_MEDIA hare_media, @NonNull UMImage image){
        //先判断是否安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if( !api.isWXAppInstalled()) {
            ToastUtil.showShort(context, "您还未安装微信！");
        }else{
            new ShareAction(activity).setPlatform(hare_media).withMedia(image).share();
        }
    }
}
