/*
 * Hosts the Unity player view and forwards lifecycle, input, memory and configuration events to
 * it. On creation it starts vivo account login, attaches a bottom banner and initialises Umeng
 * analytics. Unity calls advertisement, videoAD and DoublevideoAD, which post their work to the UI
 * thread through the static act reference. For reward videos, num is set first, videoLoad creates
 * and loads the ad, the listener shows it once ready, and video completion sends a Unity message
 * chosen by num. The banner and interstitial objects live in static fields and are replaced on
 * each request.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
    protected UnityPlayer mUnityPlayer;
    /**
     * Assigned in onCreate and used by the Unity-facing methods and ad listeners, so those need
     * onCreate to have run. A later instance overwrites it.
     */
    public static UnityPlayerActivity act;
    private static String TAG = "oh";
    /**
     * Holds the uid from the latest vivo login and stays empty until the login callback fires.
     */
    private String mUid = "";


    public static String kaip_ID = "YOUR_APP_ID";
    //已发布应用的友盟AppKey
    private static String UmKey = "YOUR_UMENG_APP_KEY";


    public String Banner_ID = "YOUR_BANNER_POSITION_ID"; // 横幅广告位ID

    public String Video_ID = "YOUR_VIDEO_POSITION_ID"; // 视频广告位ID

    public String Inter_ID = "YOUR_INTERSTITIAL_POSITION_ID"; // 插屏广告位ID


    /*******************************
     *** Android原生代码 ***
     *********************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // The "unity" extra is passed through updateUnityCommandLineArguments and written back
        // before the UnityPlayer is constructed, so any change made by an override is in the
        // intent by then.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        // The activity is passed both as context and as IUnityPlayerLifecycleEvents, which routes
        // the unload and quit events back to onUnityPlayerUnloaded and onUnityPlayerQuitted.
        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        act = this;

        //vivo账号登录
        VivoUnionSDK.login(act);
        // mAccountCallback is a field initialiser, so it already exists when onCreate runs.
        VivoUnionSDK.registerAccountCallback(this, mAccountCallback);
        // onCreate already runs on the UI thread, so runOnUiThread runs displayBottomAd
        // immediately rather than queueing it.
        act.runOnUiThread(new Runnable() {
            public void run() { //底部
                displayBottomAd();
            }
        });
        UMConfigure.init(this,UmKey,"huawei",UMConfigure.DEVICE_TYPE_PHONE,null);
        // Manual page mode pairs with the MobclickAgent.onResume and onPause calls in the
        // lifecycle methods below.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);
    }
    /*
     * 在Unity中调用：广告Show
     * */
    public void advertisement() {
        Log.e(TAG, "普通广告");
        // Each call rebuilds the banner and loads a new interstitial, which shows itself once it
        // is ready.
        act.runOnUiThread(new Runnable() {
            public void run() {
                displayBottomAd();
                showInterstitial();
            }
        });
    }
    /*
     * 在Unity中调用：视频广告Show
     * */
    public int num;//1 是普通的   2 是额外的

    /**
     * num is read only when a video completes, not when it loads. Calling videoAD and then
     * DoublevideoAD before the first video finishes leaves num at 2, so the completion sends
     * DoubleMoney.
     */
    public void videoAD() {    //普通视频广告
        Log.e(TAG, "视频广告1");
        num = 1;
        act.runOnUiThread(new Runnable() {
            public void run() {
                videoLoad();
            }
        });
    }

    public void DoublevideoAD() {    //双倍奖励触发的广告
        Log.e(TAG, "视频广告2");
        num = 2;
        act.runOnUiThread(new Runnable() {
            public void run() {
                videoLoad();
            }
        });
    }
/*
*登录监听的回调
* */
    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        //登录接口回调回调
        @Override
        public void onVivoAccountLogin(String openId, String uid, String authToken) {
            mUid = uid;
            Toast.makeText(act, "登录成功", Toast.LENGTH_SHORT).show();
            // Runs only after a successful login, because the real-name query needs the logged-in
            // account.
            fillRealName();
        }
        //账号退出接口回调
        @Override
        public void onVivoAccountLogout(int i) {
         }
        //账号登录取消事件回调
        @Override
        public void onVivoAccountLoginCancel() {
        }
    };
    /*
     * 登录后填充实名辅助信息
     * */
    private void fillRealName() {
        // Both callbacks are empty, so the age and success result change no state here.
        VivoUnionSDK.getRealNameInfo(this, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean b, int age) {

            }
            @Override
            public void onGetRealNameInfoFailed() {

            }
        });
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // On unload the task is moved to the background rather than finished.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
        // Ends the whole process at once, so no further lifecycle callbacks of this activity run.
        Process.killProcess(Process.myPid());
    }

    /*******************************
     *** Android生命周期 ***
     *********************************/
    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return this newest intent, and only then is it
        // handed to Unity.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before the activity's own teardown.
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical level triggers lowMemory; every other trim level just goes to
        // super.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to Unity. Other actions go through super, which calls
        // onKeyDown or onKeyUp, and those inject them too.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Back, when first pressed and not repeated, opens the exit confirmation; every key down is
     * passed to Unity whatever the user chooses.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //vivo退出确认
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The repeat-count check means holding back does not open the exit dialog again for
            // each repeat. Confirming finishes the activity, and cancelling does nothing.
            VivoUnionSDK.exit(this, new VivoExitCallback(){
                /**
                 * 退出游戏
                 */
                public void onExitConfirm(){
                    UnityPlayerActivity.this.finish();
                }
                /**
                 * 取消退出
                 */

                public void onExitCancel(){

                }



            });
        }

        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
    /*******************************
     *** 横幅广告(显示在手机底部) ***
     *********************************/
    private static RelativeLayout view;
    /**
     * Static, so shared by every instance of this activity. The banner and container hold the
     * context of act from the call that created them.
     */
    private static VivoBannerAd mBottomVivoBannerAd;
    private static RelativeLayout mRlBannerBottom;
    /**
     * Each call removes the previous container and destroys its banner before adding a new one.
     * This must run on the UI thread, as every caller here does.
     */
    private void displayBottomAd() {
        Log.e(TAG, "displayBottomAd: ");
        // A non-null view means a banner from an earlier call is still attached. Removing it and
        // destroying its ad stops banners from stacking on each advertisement call.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            mBottomVivoBannerAd.destroy();
        }
        // Inflated with a null root, so its layout comes from rlBannerParams when addContentView
        // runs.
        view = (RelativeLayout) LayoutInflater.from(act).inflate(R.layout.activity_banner_bottom, null);
        mRlBannerBottom = view.findViewById(R.id.rl_banner_bottom);
        Log.e(TAG, "displayBottomAd: 11");
        mBottomVivoBannerAd = new VivoBannerAd(act, getBuilder().build(), new IAdListener() {
            @Override
            public void onAdFailed(VivoAdError adError) {
                Log.e(TAG, "onAdFailed: banner" + " code=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
            }

            @Override
            public void onAdReady() {
                Log.e(TAG, "onAdReady: banner");
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow: banner");
            }
        });
        Log.e(TAG, "displayBottomAd: 22");

        // getAdView can return null. The empty container is still added in that case.
        View adView = mBottomVivoBannerAd.getAdView();
        if (null != adView) {
            mRlBannerBottom.addView(adView);
        }
        // The content view's parent is a FrameLayout, so FrameLayout params with BOTTOM gravity
        // pin the full-width banner to the screen's bottom edge above the Unity view.
        FrameLayout.LayoutParams rlBannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        rlBannerParams.gravity = Gravity.BOTTOM;
        act.addContentView(view, rlBannerParams);
    }

    private BannerAdParams.Builder getBuilder() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder(Banner_ID);
        // The banner reloads itself every 15 seconds without another displayBottomAd call.
        builder.setRefreshIntervalSeconds(15);
        return builder;
    }

    /*******************************************
     ******************插屏广告**************************
     ******调用方法 showInterstitial()*********
     ****************************************/

    public void showInterstitial(){
        // 广告参数
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Inter_ID);
        // 设置回跳地址信息
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        // Each call replaces the static field, and onAdReady shows whatever the field holds at
        // that moment. Two quick calls can therefore show the second ad for the first ready event.
        mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), mIAdListener);
        //加载广告
        mVivoInterstitialAd.load();
    }
    private static VivoInterstitialAd mVivoInterstitialAd;

    /**
     * Shared by every interstitial; showing happens in onAdReady, so load() alone leads to
     * display.
     */
    private IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            VOpenLog.i(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            VOpenLog.i(TAG, "reason: " + vivoAdError);
            Log.e(TAG, "onAdFailed: interstitial" + ":" + vivoAdError.getErrorMsg() + " code=" + vivoAdError.getErrorCode());
        }

        @Override
        public void onAdReady() {
            VOpenLog.i(TAG, "onAdReady");
            //收到onAdReady回调后展示插屏
            if (null != mVivoInterstitialAd) {
                mVivoInterstitialAd.showAd();//广告展示
            }

        }

        @Override
        public void onAdClick() {
            VOpenLog.i(TAG, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            VOpenLog.i(TAG, "onAdClosed");
        }
    };

    /*******************************
     ***视频广告(1 普通奖励 2 双倍奖励)   ***
     *********************************/
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private AdParams videoAdParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private VivoVideoAd mVivoVideoAd;
    private boolean isCanPlayVideo = false;
    /**
     * onAdReady shows the video immediately, so videoLoad alone plays it; videoShow is not needed
     * for the normal path.
     */
    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.e(TAG, "onAdReady");
            vivoRewardVideoAd.showAd(act);
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.e(TAG, "onAdClose");
        }

        @Override
        public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed:" + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }
    };
    //监控视频播放的监听
    private MediaListener mediaListener=new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
        }
        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay....");
        }
        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause....");
        }
        @Override
        public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
            Log.e(TAG, "onVideoError:" + vivoAdError.toString());
        }
        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion");
            //播放完成后向Unity发放奖励
                    act.runOnUiThread(new Runnable() {
                    @Override
                        public void run() {
                            if(num==1){
                                UnityPlayer.UnitySendMessage("Selected-Item","addMoney","");
                            }
                            if(num==2){
                                UnityPlayer.UnitySendMessage("Ui","DoubleMoney","");
                            }
                        }
                    });
                }

    };
    public void videoLoad(){
        // 广告参数
        AdParams.Builder builder = new AdParams.Builder(Video_ID);

        // Each load builds a new ad object that replaces the field. The media listener is attached
        // before loadAd so the completion event reaches it.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, builder.build(), adListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);  //视频广告监控回调
        // 加载广告
        vivoRewardVideoAd.loadAd();
    }

    public void videoShow(){
        // A non-null field only means videoLoad has run at least once, not that a loaded ad is
        // waiting.
        if (vivoRewardVideoAd != null) {
            //展示广告
            vivoRewardVideoAd.showAd(this);
            Log.e(TAG,"有视频 展示");
        } else {
            Log.e(TAG,"无视频 加载");
            videoLoad();
        }
    }
    /**
     * Returns its argument unchanged; a subclass can override it to alter the command line before
     * onCreate writes it back to the intent.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
}
