/*
 * Binds the activity_setting layout, rooted at a LinearLayout, to seventeen child views:
 * TextViews, RelativeLayout and LinearLayout containers, and a TitleBar. Both inflate overloads
 * inflate the layout, optionally attach it, and pass the root to bind. bind looks the seventeen
 * ids up in alphabetical order of their names. The first miss aborts the search and produces a
 * NullPointerException naming that id; otherwise every view is passed to the constructor in one
 * call, the only place the final fields are set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Eighteen public final fields: the root plus one per id looked up in bind.
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView phoneBindText;

  @NonNull
  public final RelativeLayout settingAboutusRl;

  @NonNull
  public final TextView settingBtnAdvice;

  @NonNull
  public final TextView settingBtnLogout;

  @NonNull
  public final RelativeLayout settingBtnPhoneBind;

  @NonNull
  public final TextView settingBtnRecoverLetter;

  @NonNull
  public final TextView settingBtnShare;

  @NonNull
  public final LinearLayout settingBtnUserIssue;

  @NonNull
  public final RelativeLayout settingBtnWechatBind;

  @NonNull
  public final TextView settingCacheVolume;

  @NonNull
  public final RelativeLayout settingClearCacheRl;

  @NonNull
  public final TextView settingContacts;

  @NonNull
  public final TextView settingMessage;

  @NonNull
  public final TextView settingPlatformRule;

  @NonNull
  public final TextView settingUserIssueText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView wechatBindText;

  /**
   * Eighteen parameters, eleven of them TextView and four RelativeLayout. Their order must match
   * bind's constructor call, since swapping two arguments of the same type compiles and silently
   * binds the wrong views.
   */
  public SettingBinding(@NonNull LinearLayout root, @NonNull TextView phoneBindText,
      @NonNull RelativeLayout settingAboutusRl, @NonNull TextView settingBtnAdvice,
      @NonNull TextView settingBtnLogout, @NonNull RelativeLayout settingBtnPhoneBind,
      @NonNull TextView settingBtnRecoverLetter, @NonNull TextView settingBtnShare,
      @NonNull LinearLayout settingBtnUserIssue, @NonNull RelativeLayout settingBtnWechatBind,
      @NonNull TextView settingCacheVolume, @NonNull RelativeLayout settingClearCacheRl,
      @NonNull TextView settingContacts, @NonNull TextView settingMessage,
      @NonNull TextView settingPlatformRule, @NonNull TextView settingUserIssueText,
      @NonNull TitleBar titleBar, @NonNull TextView wechatBindText) {
    this.root = root;
    this.phoneBindText = phoneBindText;
    this.settingAboutusRl = settingAboutusRl;
    this.settingBtnAdvice = settingBtnAdvice;
    this.settingBtnLogout = settingBtnLogout;
    this.settingBtnPhoneBind = settingBtnPhoneBind;
    this.settingBtnRecoverLetter = settingBtnRecoverLetter;
    this.settingBtnShare = settingBtnShare;
    this.settingBtnUserIssue = settingBtnUserIssue;
    this.settingBtnWechatBind = settingBtnWechatBind;
    this.settingCacheVolume = settingCacheVolume;
    this.settingClearCacheRl = settingClearCacheRl;
    this.settingContacts = settingContacts;
    this.settingMessage = settingMessage;
    this.settingPlatformRule = settingPlatformRule;
    this.settingUserIssueText = settingUserIssueText;
    this.titleBar = titleBar;
    this.wechatBindText = wechatBindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false yields the inflated root itself rather than the
    // parent, which bind needs, while still taking layout params from parent; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each step sets id first and breaks on null, so leaving the block early always carries the id
    // of the lookup that failed.
    missingId: {
      // Field names do not always follow the id spelling: phoneBindText comes from phone_bindtx,
      // settingPlatformRule from setting_platfrormrule and settingUserIssueText from
      // setting_user_issuetx. Only the id has to match the layout.
      id = R.id.phone_bindtx;
      TextView phoneBindText = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindText == null) {
        break missingId;
      }

      id = R.id.setting_aboutus_rl;
      RelativeLayout settingAboutusRl = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutusRl == null) {
        break missingId;
      }

      id = R.id.setting_btn_advice;
      TextView settingBtnAdvice = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnAdvice == null) {
        break missingId;
      }

      id = R.id.setting_btn_logout;
      TextView settingBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnLogout == null) {
        break missingId;
      }

      id = R.id.setting_btn_phone_bind;
      RelativeLayout settingBtnPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnPhoneBind == null) {
        break missingId;
      }

      id = R.id.setting_btn_recover_letter;
      TextView settingBtnRecoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnRecoverLetter == null) {
        break missingId;
      }

      id = R.id.setting_btn_share;
      TextView settingBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnShare == null) {
        break missingId;
      }

      id = R.id.setting_btn_user_issue;
      LinearLayout settingBtnUserIssue = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnUserIssue == null) {
        break missingId;
      }

      id = R.id.setting_btn_wechat_bind;
      RelativeLayout settingBtnWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnWechatBind == null) {
        break missingId;
      }

      id = R.id.setting_cache_volume;
      TextView settingCacheVolume = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheVolume == null) {
        break missingId;
      }

      id = R.id.setting_clear_cache_rl;
      RelativeLayout settingClearCacheRl = ViewBindings.findChildViewById(rootView, id);
      if (settingClearCacheRl == null) {
        break missingId;
      }

      id = R.id.setting_contacts;
      TextView settingContacts = ViewBindings.findChildViewById(rootView, id);
      if (settingContacts == null) {
        break missingId;
      }

      id = R.id.setting_message;
      TextView settingMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingMessage == null) {
        break missingId;
      }

      id = R.id.setting_platfrormrule;
      TextView settingPlatformRule = ViewBindings.findChildViewById(rootView, id);
      if (settingPlatformRule == null) {
        break missingId;
      }

      id = R.id.setting_user_issuetx;
      TextView settingUserIssueText = ViewBindings.findChildViewById(rootView, id);
      if (settingUserIssueText == null) {
        break missingId;
      }

      // title_bar is searched for among the views below rootView, so it must sit inside the root
      // LinearLayout rather than be the root.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wechat_bindtx;
      TextView wechatBindText = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return views; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new SettingBinding((LinearLayout) rootView, phoneBindText, settingAboutusRl,
          settingBtnAdvice, settingBtnLogout, settingBtnPhoneBind, settingBtnRecoverLetter,
          settingBtnShare, settingBtnUserIssue, settingBtnWechatBind, settingCacheVolume,
          settingClearCacheRl, settingContacts, settingMessage, settingPlatformRule,
          settingUserIssueText, titleBar, wechatBindText);
    }
    // Because the search stops at the first miss, a layout missing both setting_btn_logout and
    // title_bar reports only setting_btn_logout, shown by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
