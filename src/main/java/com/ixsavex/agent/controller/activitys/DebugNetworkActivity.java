/*
 * Network diagnostics screen that probes three targets and writes each outcome into its own
 * TextView: a host and port typed by the user, the API server's host and port, and the host of the
 * current IM WebSocket. Every probe goes through PortChecker.check, and each callback posts its
 * view updates through runOnUiThread. testConnection covers the API and WebSocket probes and runs
 * once in onCreate and again on the retry button. The screen also stores or removes a debug
 * WebSocket address under the "websokect_debug_url" settings key, and it shows whether the Wi-Fi
 * connection uses a proxy.
 */
package com.ixsavex.agent.controller.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.neovisionaries.ws.client.WebSocket;
import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.CommonsLogParamBuilder;

import api.client.ApiClient;
import network.PortChecker;
import app.prefs.AppSettings;
import app.util.AppUtils;
import app.util.ToastUtils;
import websocket.IMWebSocketClient;
import websocket.IMWebSocketManager;

import java.net.URI;

public class DebugNetworkActivity extends Activity {
    public EditText ipAddressInput;
    public EditText portInput;
    public TextView connectResultView;
    public TextView apiResultView;
    public TextView socketResultView;
    public Button connectButton;
    public Button connectAgainButton;
    public EditText websocketAddressInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_networkdetected);

        websocketAddressInput = (EditText) this.findViewById(R.id.editText_ipaddress_websokect);
        ipAddressInput = (EditText) this.findViewById(R.id.editText_ipaddress);
        portInput = (EditText) this.findViewById(R.id.editText_port);
        connectResultView = (TextView) this.findViewById(R.id.connect_result);
        apiResultView = (TextView) this.findViewById(R.id.connect_api_result);
        socketResultView = (TextView) this.findViewById(R.id.connect_soket_result);
        TextView iswifi_proxy_tx = findViewById(R.id.iswifi_proxy_tx);
        // The proxy flag is read once here and appended to a label. It is not refreshed while the
        // screen stays open.
        iswifi_proxy_tx.setText(getString(R.string.shifoukaiqidaili)+AppUtils.isWifiProxy(this));
        connectButton = (Button) this.findViewById(R.id.button_connect);
        connectAgainButton = (Button) this.findViewById(R.id.button_connect_again);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectResultView.setText(getString(R.string.duankoulianjiezhong));
                // Disabled until one of the callbacks below runs, so one button cannot start
                // overlapping checks.
                connectButton.setEnabled(false);
                // Blank fields become "0" through normalizeInputValue, so an empty port box probes
                // port 0 instead of failing to parse. Port text that is not a number still makes
                // Integer.parseInt throw NumberFormatException.
                PortChecker.check(normalizeInputValue(ipAddressInput.getText().toString()), Integer.parseInt(normalizeInputValue(portInput.getText().toString())), new PortChecker.Callback() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                connectResultView.setText(getString(R.string.duankoulianjiechenggong));
                                connectButton.setEnabled(true);
                            }
                        });
                    }

                    @Override
                    public void onFailure(boolean b, final Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                connectResultView.setText(portInput.getText().toString() + getString(R.string.duankoulianjieshibai) + (b ? getString(R.string.duankoulianjiezhengchang) : getString(R.string.duankoulianjieshibai)) + "\n" + e);
                                connectButton.setEnabled(true);
                            }
                        });
                    }
                });
            }
        });

        // Both result views are reset to the in-progress text before reprobing. Any exception
        // thrown while testConnection starts is only printed to the stack trace.
        this.findViewById(R.id.button_connect_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiResultView.setText(getString(R.string.lianjiezhong));
                socketResultView.setText(getString(R.string.lianjiezhong));
                try {
                    testConnection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The probes run as soon as the screen opens, so results appear without pressing a button.
        try {
            testConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.findViewById(R.id.button_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is refused with a toast. Otherwise the typed text is saved
                // exactly as entered, with no format check.
                if (!TextUtils.isEmpty(websocketAddressInput.getText())) {
                    AppSettings.putString("websokect_debug_url", websocketAddressInput.getText().toString());
                    ToastUtils.showSuccessToast(DebugNetworkActivity.this, "设置成功");
                } else {
                    ToastUtils.showLongToast(DebugNetworkActivity.this, "请填写地址");
                }
            }
        });
        this.findViewById(R.id.button_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the key drops the stored debug address; calling this when nothing is
                // stored still shows the success toast.
                AppSettings.remove("websokect_debug_url");
                ToastUtils.showSuccessToast(DebugNetworkActivity.this, "清除成功");
            }
        });
    }

    /**
     * Starts up to two independent probes whose callbacks may finish in either order. One targets
     * the host and port reported by the API call factory. The other targets the current
     * WebSocket's URI, and it is skipped silently when there is no client, no socket or no URI,
     * leaving socketResultView on its previous text.
     */
    public final void testConnection() {
        final String apiHost = ApiClient.getInstance().getCallFactory().getHost();
        final int apiPort = ApiClient.getInstance().getCallFactory().getPort();

        PortChecker.check(apiHost, apiPort, new PortChecker.Callback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        apiResultView.setText(getString(R.string.lianjie) + apiHost + getString(R.string.chenggong));
                        connectAgainButton.setEnabled(true);
                    }
                });
            }

            @Override
            public void onFailure(final boolean b, final Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        apiResultView.setText(apiHost + ":" + apiPort + getString(R.string.duankoulianjieshibai) + (b ? getString(R.string.duankoulianjiezhengchang) : getString(R.string.duankoulianjieshibai)) + "\n" + e);
                        connectAgainButton.setEnabled(true);
                    }
                });
            }
        });


        // Probes whatever socket the IM manager holds right now, not the debug address saved on
        // this screen.
        IMWebSocketClient client = IMWebSocketManager.getInstance().getClient();
        if (client != null) {
            WebSocket webSocket = client.getWebSocket();
            if (webSocket != null) {
                URI uri = webSocket.getURI();
                if (uri != null) {
                    final String host = uri.getHost();
                    // no explicit port in the URI: assume 80
                    final int port = uri.getPort() == -1 ? 80 : uri.getPort();
                    PortChecker.check(host, port, new PortChecker.Callback() {
                        @Override
                        public void onSuccess() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    socketResultView.setText(host + ":" + port + getString(R.string.lianjiechenggong));
                                    connectAgainButton.setEnabled(true);
                                }
                            });
                            // Both outcomes of the WebSocket probe are also sent through
                            // ApiClient.logError under TEST_FOR_WEBSOCKET_ERROR. The success
                            // report passes null as the exception.
                            ApiClient.getInstance().logError(CommonsLogParamBuilder.ErrorCategory.TEST_FOR_WEBSOCKET_ERROR, host+":"+port+"访问正常", null);
                        }

                        @Override
                        public void onFailure(final boolean b, final Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    socketResultView.setText(host + ":" + port + getString(R.string.duankoulianjieshibai) + (b ? getString(R.string.duankoulianjiezhengchang) : getString(R.string.duankoulianjieshibai)) + "\n" + e);
                                    connectAgainButton.setEnabled(true);
                                }
                            });
                            // The failure report builds its text from the host, a b-dependent
                            // resource string and the port, and it passes the exception along.
                            ApiClient.getInstance().logError(CommonsLogParamBuilder.ErrorCategory.TEST_FOR_WEBSOCKET_ERROR,  host +":"+(b ? getString(R.string.duankoufangwenzhengchang) : getString(R.string.duankoufangwenshibai)) + port + getString(R.string.duankoufangwenshibai), e);
                        }
                    });
                }
            }
        }
    }

    /**
     * Only the exact empty string becomes "0". Text such as "  " or "abc" comes back unchanged, so
     * an empty IP box is probed as host "0".
     */
    public final String normalizeInputValue(String strValue) {
        return strValue.equals("") ? "0" : strValue;
    }
}
