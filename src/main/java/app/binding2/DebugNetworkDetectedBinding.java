/*
 * Builds a typed holder of views for the layout activity_debug_networkdetected. The inflate
 * overloads create the layout and then pass its root to bind. bind looks up each required child by
 * id, in a fixed order, and passes the results to the constructor, which only stores them. Every
 * field is final, so once a binding exists each reference keeps pointing at the same view. If any
 * id is not found under the root, bind throws at the first missing one and no binding is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Instances are normally obtained through inflate or bind rather than the constructor, because
 * only bind checks that every view was actually found.
 */
public final class DebugNetworkDetectedBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to LinearLayout; getRoot returns it, so callers
   * attach or set this view as the screen content.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonConnectAgain;

  @NonNull
  public final Button buttonSet;

  @NonNull
  public final TextView connectApiResult;

  @NonNull
  public final TextView connectResult;

  @NonNull
  public final TextView connectSoketResult;

  @NonNull
  public final EditText editTextIpaddress;

  @NonNull
  public final EditText editTextIpaddressWebsokect;

  @NonNull
  public final EditText editTextPort;

  @NonNull
  public final TextView iswifiProxyTx;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references as given, with no lookups or null checks of its own; a caller building
   * one by hand must supply real views, matching what bind guarantees.
   */
  public DebugNetworkDetectedBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClear,
      @NonNull Button buttonConnect, @NonNull Button buttonConnectAgain, @NonNull Button buttonSet,
      @NonNull TextView connectApiResult, @NonNull TextView connectResult,
      @NonNull TextView connectSoketResult, @NonNull EditText editTextIpaddress,
      @NonNull EditText editTextIpaddressWebsokect, @NonNull EditText editTextPort,
      @NonNull TextView iswifiProxyTx, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonConnect = buttonConnect;
    this.buttonConnectAgain = buttonConnectAgain;
    this.buttonSet = buttonSet;
    this.connectApiResult = connectApiResult;
    this.connectResult = connectResult;
    this.connectSoketResult = connectSoketResult;
    this.editTextIpaddress = editTextIpaddress;
    this.editTextIpaddressWebsokect = editTextIpaddressWebsokect;
    this.editTextPort = editTextPort;
    this.iswifiProxyTx = iswifiProxyTx;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against,
   * so the root's XML layout_width and layout_height are not applied until it is added somewhere.
   */
  @NonNull
  public static DebugNetworkDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugNetworkDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to that container;
    // attach is false here so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_debug_networkdetected, parent, false);
    // When attachToParent is true, parent.addView is called directly, so the caller must then pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugNetworkDetectedBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // The first null result breaks out of this block and skips the constructor call, jumping
    // straight to the error below; later ids are then never looked up.
    missingId: {
      // Lookups run in this order, so if both button_clear and title_bar were absent, only
      // button_clear would be reported.
      id = R.id.button_clear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_connect;
      Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.button_connect_again;
      Button buttonConnectAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectAgain == null) {
        break missingId;
      }

      id = R.id.button_set;
      Button buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.connect_api_result;
      TextView connectApiResult = ViewBindings.findChildViewById(rootView, id);
      if (connectApiResult == null) {
        break missingId;
      }

      id = R.id.connect_result;
      TextView connectResult = ViewBindings.findChildViewById(rootView, id);
      if (connectResult == null) {
        break missingId;
      }

      id = R.id.connect_soket_result;
      TextView connectSoketResult = ViewBindings.findChildViewById(rootView, id);
      if (connectSoketResult == null) {
        break missingId;
      }

      id = R.id.editText_ipaddress;
      EditText editTextIpaddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextIpaddress == null) {
        break missingId;
      }

      id = R.id.editText_ipaddress_websokect;
      EditText editTextIpaddressWebsokect = ViewBindings.findChildViewById(rootView, id);
      if (editTextIpaddressWebsokect == null) {
        break missingId;
      }

      id = R.id.editText_port;
      EditText editTextPort = ViewBindings.findChildViewById(rootView, id);
      if (editTextPort == null) {
        break missingId;
      }

      id = R.id.iswifi_proxy_tx;
      TextView iswifiProxyTx = ViewBindings.findChildViewById(rootView, id);
      if (iswifiProxyTx == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding a root of any other type fails here
      // with a ClassCastException even when all children were found.
      return new DebugNetworkDetectedBinding((LinearLayout) rootView, buttonClear, buttonConnect,
          buttonConnectAgain, buttonSet, connectApiResult, connectResult, connectSoketResult,
          editTextIpaddress, editTextIpaddressWebsokect, editTextPort, iswifiProxyTx, textView1,
          textView2, textView3, titleBar);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing
    // button_connect yields a message ending in ":id/button_connect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
