/*
 * Builds the About screen: version and device id with a copy action, fixed text turned into phone
 * and document links, and an update check on open and on demand. onCreate wires each view to a
 * handler in the companion object. Each handler takes the activity as an argument and reaches its
 * binding and mContext through it. checkUpdate sends two separate init-config requests: one
 * chooses between MainUpdateManager and a latest-version toast, the other sets up the download
 * button. clickCount is shared by the title-bar tap handler and onMessageEvent, which shows events
 * with code 4171 only after three or more taps.
 */
package com.ixsavex.agent.controller.activitys.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.chat2.InitConfig
import app.binding2.ActivityAboutBinding
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity
import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.dto.common.UpdateApp
import com.ixsavex.android.beans.dto.init.Init
import com.ixsavex.android.beans.dto.init.InitSetting
import im.config.ImConfigBuilder
import events.EventMessage
import app.im2.IMClient
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import app.ui.LinkFactory
import api.observer.ErrorLogConsumer
import observer.SchedulerTransformers
import app.prefs.AppSettings
import app.update.MainUpdateManager
import app.util.AppUtils
import app.util.ToastUtils

class AboutActivity : ZuberActivity() {
    /**
     * This is assigned in onCreate, and the companion handlers read it through the activity, so
     * they must not run before onCreate.
     */
    lateinit var inflate: ActivityAboutBinding

    //版本点击的次数
    var clickCount = 0
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        val activity: AboutActivity = this
        // Each tap on the title bar counts towards the three-tap threshold checked in
        // onVersionClick and onMessageEvent.
        inflate.titleBar.setOnClickListener { v ->
            onVersionClick(
                activity,
                v
            )
        }
        //显示版本号
        val versionName = AppUtils.getVersionName(this)
        // The copy listener captures this same value, so the text put on the clipboard matches the
        // device id shown on screen.
        val deviceId = AppSettings.getOrCreateDeviceId()
        inflate.myAboutContent.text = String.format("", versionName.replace("".toRegex(), ""))
        inflate.myAboutDeviceId.text = String.format("", deviceId)
        findViewById<View>(R.id.my_about_device_id_copy)!!.setOnClickListener { v ->
            onCopyDeviceIdClick(
                activity,
                deviceId,
                v
            )
        }
        LinkBuilder.on(inflate.content)
            .addLink(LinkFactory.createServicePhoneLinkWithColor(mContext, R.color.colorPhoneLink))
            .addLink(LinkFactory.createLink(mContext, "", null)).build()


        val textView: TextView = findViewById(R.id.about_agreement_textview)!!
        textView.text = ""

        // The privacy link opens a fixed address right away. The other two document links first
        // load the init setting and take their address from it.
        val link1 = LinkFactory.createLink(mContext, "", object : Link.OnClickListener {
            override fun onClick(clickedText: String) {
                startActivity(
                    WebViewActivity.createIntent(
                        getActivityContext(activity = this@AboutActivity),
                        getString(R.string.yingsizhengce),
                        "http://clause.example/franchise/privacy"
                    )
                )
            }
        })
        val link0 = LinkFactory.createLink(mContext, "", object : Link.OnClickListener {
            // The loaded setting supplies the address through setting.userDoc, and the page title
            // comes from a string resource.
            fun openUserAgreement(activity: AboutActivity, setting: InitSetting) {
                activity.startActivity(
                    WebViewActivity.createIntent(
                        getActivityContext(activity = this@AboutActivity),
                        getString(R.string.yonghuxieyi),
                        setting.setting.userDoc
                    )
                )
            }

            override fun onClick(clickedText: String) {
                // The setting is loaded again on every click. If it fails, the error goes only to
                // ErrorLogConsumer and no page opens.
                InitConfig.loadInitSetting()
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(
                        { setting -> openUserAgreement(activity = this@AboutActivity, setting) },
                        ErrorLogConsumer(AboutActivity::class.java)
                    )
            }
        })
        val link2 = LinkFactory.createLink(mContext, "", object : Link.OnClickListener {
            fun openContract(activity: AboutActivity, setting: InitSetting) {
                activity.startActivity(
                    WebViewActivity.createIntent(
                        getActivityContext(activity = this@AboutActivity),
                        getString(R.string.mianzeshengming),
                        setting.setting.contractStatement
                    )
                )
            }

            override fun onClick(clickedText: String) {
                InitConfig.loadInitSetting()
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(
                        { setting -> openContract(activity = this@AboutActivity, setting) },
                        ErrorLogConsumer(AboutActivity::class.java)
                    )
            }
        })
        // Underlining is set on the Link objects before build(), which turns the links into spans
        // on the text view.
        link0.setUnderlined(true)
        link1.setUnderlined(true)
        link2.setUnderlined(true)
        LinkBuilder.on(textView)
            .addLink(link0)
            .addLink(link1)
            .addLink(link2)
            .build()

        // The check runs every time the activity is created, and it shows the loading indicator
        // before any request completes.
        checkUpdate()
        findViewById<View>(R.id.my_about_check)!!.setOnClickListener { v ->
            onCheckClick(
                activity,
                v
            )
        }
    }

    /**
     * For code 4171 the data is cast to String, and the cast throws if the event carries another
     * type.
     */
    override fun onMessageEvent(event: EventMessage<*>) {
        super.onMessageEvent(event)
        if (event.code == 4171 && clickCount >= 3) {
            ToastUtils.showToast(this, (event.data as String))
        }
    }

    /**
     * Only onUpdateCheckResponse hides the indicator and replaces the checking text.
     * onUpdateCheckError only prints the stack trace, so after a failure the screen stays in its
     * checking state.
     */
    fun checkUpdate() {
        inflate.myAboutCheck.text = "正在检查新版本"
        inflate.myAboutLoadding.visibility = View.VISIBLE
        val activity: AboutActivity = this
        InitConfig.requestInitConfig(this)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                { response -> onUpdateCheckResponse(activity, response) },
                { throwable -> onUpdateCheckError(throwable) })
        // This second request is independent of the first, so the two success handlers can
        // complete in either order.
        InitConfig.requestInitConfig(this)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                { response -> onInitLoaded(activity, response) },
                { th -> onInitError(th) })
    }

    /**
     * resolveActivity is checked first because starting an intent that no app can handle would
     * throw. When no app matches, a toast asks the user to install a browser.
     */
    fun openUrl(context: Context, url: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, ""))
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT)
                .show()
        }
    }

    companion object {
        /**
         * The link listeners use this to build WebViewActivity intents from the activity's
         * mContext.
         */
        fun getActivityContext(activity: AboutActivity): Context {
            return activity.mContext
        }

        /**
         * The response argument is not read here. The update decision comes from
         * AppSettings.getInitTerminal(), after the IM config is rebuilt, and the other success
         * handler rebuilds it as well.
         */
        fun onUpdateCheckResponse(activity: AboutActivity, it: Response<Init?>?) {
            IMClient.setConfig(ImConfigBuilder.buildConfig());
            val setting: UpdateApp = AppSettings.getInitTerminal()
            if (setting.needUpdate(activity.mContext)) {
                val mainUpdateManager = MainUpdateManager(activity)
                mainUpdateManager.checkUpdate()
            } else {
                ToastUtils.showToast(activity.mContext, "已经是最新版")
            }
            // The indicator is hidden in both branches, whether or not an update was found.
            activity.inflate.myAboutLoadding.visibility = View.GONE
            activity.inflate.myAboutCheck.text = ""

        }

        fun onUpdateCheckError(throwable: Throwable) {
            throwable.printStackTrace()

        }

        /**
         * The download button is only wired when both the result and its terminal are non-null.
         * Otherwise it keeps whatever visibility the layout gives it.
         */
        fun onInitLoaded(activity: AboutActivity, response: Response<Init?>?) {
            IMClient.setConfig(ImConfigBuilder.buildConfig());
            val init = response?.result
            if (init != null) {
                val setting = init.terminal
                if (setting != null) {
                    activity.inflate.aboutDownloadBtn.setOnClickListener { v ->
                        onDownloadClick(
                            activity,
                            v
                        )
                    }
                    // A true userRegisterToggle hides the button, and a false one shows it.
                    activity.inflate.aboutDownloadBtn.visibility =
                        if (setting.userRegisterToggle) View.GONE else View.VISIBLE
                }
            }
        }

        fun onInitError(th: Throwable) {
            th.printStackTrace()

        }

        /**
         * The toast appears exactly on the third tap: taps 1 and 2 do nothing, tap 3 shows it, and
         * taps 4 and later show nothing here. From tap 3 on, the clickCount >= 3 check in
         * onMessageEvent passes.
         */
        fun onVersionClick(activity: AboutActivity, v: View?) {
            activity.clickCount += 1
            if (activity.clickCount == 3) {
                ToastUtils.showToast(activity, "")
            }
        }

        fun onCopyDeviceIdClick(activity: AboutActivity, deviceId: String?, v: View?) {
            // The device id is used as both the clip label and the clip text.
            val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建一个新的文本clip对象
            val clip: ClipData = ClipData.newPlainText(deviceId, deviceId)
            //把clip对象放在剪贴板中
            clipboard.setPrimaryClip(clip)
            ToastUtils.showToast(activity.mContext, "")
        }

        /**
         * The address comes from the stored terminal settings, not from the last response. A null
         * downloadUrl falls back to a fixed download address.
         */
        fun onDownloadClick(activity: AboutActivity, v: View?) {
            val upadteApp: UpdateApp = AppSettings.getInitTerminal()
            if (upadteApp.downloadUrl == null) {
                activity.openUrl(activity, "https://download.example/app")
            } else {
                activity.openUrl(activity, upadteApp.downloadUrl)
            }

        }

        /**
         * A manual check sends both init-config requests again and resets the screen to the
         * checking state.
         */
        fun onCheckClick(activity: AboutActivity, v: View?) {
            activity.checkUpdate()
        }
    }
}
