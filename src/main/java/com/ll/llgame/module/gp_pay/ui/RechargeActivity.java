/*
 * On creation it queries the server for channels, stores them in PayCenter and builds buttons from
 * what PayCenter then holds. A button tap reads the amount and builds the order parameters on the
 * main thread. It then runs the order, the channel payment and the finish notice on a worker
 * thread, posting error toasts back to the main looper.
 */
package com.ll.llgame.module.gp_pay.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;
import com.ll.llmj.R;

import app.listing.ChannelInfo;
import app.listing.RechargeParams;
import app.listing.RechargeReply;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.protocol.header.ClientHeader;
import app.util.ToastUtils;
import pay.center.PayCenter;
import pay.model.ChannelPayment;
import pay.model.OrderResult;
import pay.model.PayResult;
import pay.request.PayRequestSender;

/**
 * The recharge page: the amount, and a button for each pay channel that the server offers and
 * this client supports. A channel's button creates the recharge order and pays it through the
 * channel; PayCenter tells its observer the outcome.
 */
public class RechargeActivity extends AppCompatActivity {

    private EditText amount;
    private LinearLayout channelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        amount = findViewById(R.id.recharge_amount);
        channelList = findViewById(R.id.recharge_channels);
        // If this query fails, the page shows a toast and no channel buttons, with no retry.
        PayRequestSender.sendChargeQuery(0, new ResponseCallback() {
            @Override
            public void onSuccess(ProtoResult result) {
                PayCenter.getInstance().setChannels(((RechargeReply) result.data).getChannelsList());
                showChannels();
            }

            @Override
            public void onFailure(ProtoResult result) {
                ToastUtils.showToast(RechargeActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onProgress(int current, int total) {
            }
        });
    }

    /**
     * Appends buttons without clearing channelList, so each call adds a full set.
     */
    private void showChannels() {
        for (ChannelInfo channel : PayCenter.getInstance().getChannels()) {
            if (!PayCenter.getInstance().isChannelSupported(channel.getChannelType())) {
                continue;
            }
            Button button = new Button(this);
            button.setText(channel.getName());
            button.setTag(channel.getChannelType());
            button.setOnClickListener(v -> pay(channel.getChannelType()));
            channelList.addView(button);
        }
    }

    private void pay(int channelType) {
        // An empty field counts as 0 and "30" as 30; text that parseInt can't read, such as
        // "12.5", throws here.
        int sum = amount.getText().length() == 0 ? 0 : Integer.parseInt(amount.getText().toString());
        GPSDKGamePayment item = new GPSDKGamePayment();
        item.mItemName = "充值";
        item.mItemPrice = sum;
        item.mItemCount = 1;
        item.mCurrentActivity = this;
        ChannelPayment payment = new ChannelPayment(item);
        payment.payChannelType = channelType;
        payment.rechargeSum = sum;
        // The same sum goes into the item price, the payment and the order parameters.
        RechargeParams params = RechargeParams.newBuilder().setHeader(ClientHeader.create())
                .setChannelType(channelType).setAmount(sum).build();
        Handler main = new Handler(Looper.getMainLooper());
        // The order request and the channel's SDK both wait for their answers: off the main thread.
        new Thread(() -> {
            PayCenter center = PayCenter.getInstance();
            OrderResult order = center.requestRecharge(payment, true, params);
            // Any non-zero code stops here with the server's message, or with the generic one when
            // that message is empty.
            if (order.errorCode != 0) {
                main.post(() -> ToastUtils.showToast(this, order.errorMsg.isEmpty() ? "网络异常，请稍后重试" : order.errorMsg));
                return;
            }
            // The sum and the order's serial number are copied onto this channel payment, the one
            // payByChannel receives. It is a second object built from the order, not the one used
            // to request it.
            ChannelPayment channelPayment = center.createPayment(channelType, item, 0, order, this);
            channelPayment.rechargeSum = sum;
            channelPayment.rechargeSerialNumber = order.rechargeNum;
            PayResult result = center.payByChannel(channelPayment);
            // Whatever code payByChannel returns is passed on, success or not.
            center.notifyPayFinish(result.errorCode);
        }, "Recharge").start();
    }
}
