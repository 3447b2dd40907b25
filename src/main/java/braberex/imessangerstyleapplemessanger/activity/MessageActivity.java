/*
 * Shows one SMS conversation, taken from the launching intent, as a bottom-anchored list where the
 * user can send replies, call the contact, and copy, share or delete single messages. The messages
 * list is handed to the adapter by reference, so each change to it clears and refills that same
 * list and then notifies the adapter. Such changes come from a sent reply, an incoming text or a
 * reload by LoadMessagesTask. Broadcast receivers built in initViews are registered in onStart and
 * unregistered in onStop, and they add to or reload the list when texts arrive, are sent or are
 * delivered. The input bar is hidden and deleting redirects elsewhere unless this app is the
 * default SMS package, while banner and interstitial ads wrap the screen and the call action.
 */
package braberex.imessangerstyleapplemessanger.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AdClosedListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.Conversation;
import unnamed.DefaultSmsHelper;
import unnamed.DeliveredReceiver;
import unnamed.FontUtils;
import unnamed.LoadMessagesTask;
import unnamed.Message;
import unnamed.MessageAdapter;
import unnamed.MessageOptionsDialog;
import unnamed.OnItemLongClickListener;
import unnamed.PermissionUtils;
import unnamed.SendReceiver;
import unnamed.SmsHelper;
import unnamed.SmsReceiver;
import unnamed.UndoDeleteAction;

public class MessageActivity extends AppCompatActivity implements OnItemLongClickListener {
    /**
     * Log tag used only by markUnreadMessagesRead when it logs each unread message.
     */
    private final String tag = MessageActivity.class.getSimpleName();
    private RelativeLayout bottomLayout, backLayout;
    private RecyclerView recyclerView;
    private MessageAdapter adapter;
    AdView adView;
    /**
     * Replaced by a new instance each time loadInterstitialAd runs, including after an ad closes,
     * so the call button checks the most recent one.
     */
    InterstitialAd interstitialAd;

    private Conversation conversation;
    ProgressBar progressBar;
    private TextView titleView, backView, sendView;
    private EditText messageInput;
    private Typeface titleFont, inputFont;
    private ImageView callButton;
    /**
     * Created in the constructor and passed to the adapter in initViews; this one instance must be
     * kept, so updates clear and refill it instead of assigning a new list.
     */
    private List<Message> messages;

    private SmsReceiver receivedReceiver;
    private SendReceiver sendReceiver;
    private DeliveredReceiver deliveredReceiver;

    public MessageActivity() {
        this.messages = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the enter and exit animations used for the transition into this screen.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message);
        // Must run after setContentView, since it looks views up in that layout, and before
        // onStart, since it creates the receivers that onStart registers.
        initViews();


        adView = (AdView) findViewById(R.id.adView);

        // Test if network is available. If not hide the adView.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } else {
            // Without a connection no banner request is made, and the view is collapsed so it
            // takes no space.
            adView.setVisibility(View.GONE);
        }
        // Requested whatever the network state; the call button calls directly if this ad has not
        // loaded.
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        //Load interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Checks if the device has an active network connection.
     *
     * @return true = has access, false = no access
     */

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        //should check null because without a network it will be null
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    private void initViews() {
        // The launching intent must carry a Conversation under selected_conversation; the title,
        // the incoming-text filter, calls and loads all read it without a null check.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // we get the selected conversation
        conversation = (Conversation) getIntent().getSerializableExtra("selected_conversation");

        // we load fonts
        titleFont = FontUtils.getBoldTypeface(this);
        inputFont = FontUtils.getRegularTypeface(this);

        // we init the recycler view for messages
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // we prepare the adapter for the recycler view
        adapter = new MessageAdapter(this, this, messages);

        // the layout manager in charge of the linear behavior
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Reverse layout draws index 0 at the bottom, so messages that addMessage puts at the head
        // appear next to the input.
        mLayoutManager.setReverseLayout(true);
        // we set the adapters
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        backLayout = (RelativeLayout) findViewById(R.id.layout_back);
        messageInput = (EditText) findViewById(R.id.etMsg);

        // we get our views
        titleView = (TextView) findViewById(R.id.tvTitle);
        sendView = (TextView) findViewById(R.id.tvSend);
        backView = (TextView) findViewById(R.id.tvBack);
        callButton = (ImageView) findViewById(R.id.ivCall);

        // we set the fonts
        titleView.setTypeface(titleFont);
        backView.setTypeface(titleFont);
        sendView.setTypeface(titleFont);
        messageInput.setTypeface(inputFont);

        // we set the title text
        titleView.setText(conversation.getDisplayName());

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // we set the changes
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text, even only spaces, enables send; clearing the input in
                // sendMessage fires this again and disables it.
                boolean enable = !s.toString().isEmpty();
                setSendEnabled(enable);
            }
        });

        // we set the send behavior
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });

        // we set the call behavior
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the ad is ready the call waits until the ad closes; otherwise the call
                // starts at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // A new ad is requested as soon as this one closes, so a later tap can
                            // show another before calling.
                            loadInterstitialAd();
                            callContact();
                        }
                    });
                    interstitialAd.show();
                } else callContact();
            }
        });

        // we init the receivers
        receivedReceiver = new SmsReceiver(new Handler()) {

            @Override
            public void onSmsReceived(Intent msg) {

                String number = msg.getStringExtra("number");
                String text = msg.getStringExtra("message");
                // A text from another contact stays unread in its own conversation.
                if (!PhoneNumberUtils.compare(number, conversation.getAddress())) {
                    return;
                }

                // Received texts are built with 1 and sent ones with 2, and both are marked read
                // because the conversation is open on screen.
                Message message = new Message(1);
                message.setRead(1);
                message.setAddress(number);
                message.setBody(text);
                message.setDate(String.valueOf(new Date().getTime()));

                // The text shows at once at the head of the list; the reload that follows replaces
                // the list with what LoadMessagesTask returns, and the SMS is then marked read by
                // matching number and body.
                addMessage(message);
                loadMessages();
                SmsHelper.markSmsAsRead(MessageActivity.this, number, text);
            }
        };

        sendReceiver = new SendReceiver() {
            @Override
            protected void onResult(int type) {
                // Every send result reloads, whatever its type, so the message added locally by
                // sendMessage is replaced by the loaded list.
                loadMessages();
            }
        };

        deliveredReceiver = new DeliveredReceiver() {
            @Override
            protected void onDelivered() {
               PermissionUtils.showToast(MessageActivity.this, PermissionUtils.ToastType.DELIVERED);
            }
        };

        // if the app is not default app, hide the bottom layout
        if (!DefaultSmsHelper.getDefaultSmsPackage(this).equals(this.getPackageName()))
            bottomLayout.setVisibility(View.GONE);
    }

    private void callContact() {
        // ACTION_CALL dials directly and needs CALL_PHONE granted; without it only a toast is
        // shown and no permission request is made.
        if (ContextCompat.checkSelfPermission(MessageActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + conversation.getAddress()));
            startActivity(intent);
        } else PermissionUtils.showToast(MessageActivity.this, PermissionUtils.ToastType.CALL_PHONE_DENIED);
    }

    private void markUnreadMessagesRead() {
        // Called on each resume, so texts that arrived while the screen was away are marked read
        // on return; each one is matched by its address and body.
        for (Message message : SmsHelper.getUnreadMessages(this, conversation)) {
            Log.i(tag, message.toString());
            SmsHelper.markSmsAsRead(this, message.getAddress(), message.getBody());
        }
    }

    private void sendMessage() {

        String address = conversation.getAddress();
        String body = messageInput.getText().toString();
        // The body must be read before this clear; clearing also fires afterTextChanged, which
        // disables send.
        messageInput.setText("");

        // Added locally before sending so it appears immediately; the SendReceiver reload later
        // replaces the list.
        Message message = new Message(2);
        message.setRead(1);
        message.setAddress(address);
        message.setBody(body);
        message.setDate(String.valueOf(new Date().getTime()));
        addMessage(message);

        setSendEnabled(false);
        SmsHelper.sendSms(this, address, body,2);
    }

    /**
     * Builds a new list with the message first and the old items after, then copies it back into
     * messages. The field is not reassigned because the adapter holds that same list. With [B, A]
     * and a new C the result is [C, B, A], and C is drawn lowest.
     */
    private void addMessage(Message message) {

        // we add the message to the head
        List<Message> newMessages = new ArrayList<>();
        newMessages.add(message);
        for (Message item : messages) {
            newMessages.add(item);
        }
        // we notify the changes
        messages.clear();
        for (Message item : newMessages) {
            messages.add(item);
        }
        adapter.notifyDataSetChanged();
    }


    private void setSendEnabled(boolean enable) {

        // if there is text to send then we enable the send button and change it's color.
        sendView.setEnabled(enable);
        sendView.setClickable(enable);
        if (enable) sendView.setTextColor(ContextCompat.getColor(this, R.color.blue));
        else sendView.setTextColor(ContextCompat.getColor(this, R.color.gray));
    }

    @Override
    public void onItemLongClick(int position) {

        Log.e("long", "press");
        // position indexes messages directly, which matches the adapter because both use the same
        // list.
        final Message message = messages.get(position);
        // we show the options for the given message.
        new MessageOptionsDialog(this) {
            @Override
            protected void onCopy() {
                copyToClipboard(message.getBody());
                dismissDialog();
            }

            @Override
            protected void onShare() {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, message.getBody());
                sendIntent.setType("text/plain");
                MessageActivity.this.startActivity(sendIntent);
                dismissDialog();
            }

            @Override
            protected void onDelete() {

                Log.e("delete", "press");

                // Deleting goes ahead only when this app is the default SMS package; otherwise the
                // user is sent to DefaultMsgActivity and this screen finishes.
                if (DefaultSmsHelper.getDefaultSmsPackage(MessageActivity.this).equals(MessageActivity.this.getPackageName())) {
                    new UndoDeleteAction(MessageActivity.this, MessageActivity.this.getResources().getString(R.string.msg_del_conf)) {
                        @Override
                        protected void onConfirm() {
                            // After the delete the list is reloaded instead of edited in place, so
                            // it shows what LoadMessagesTask now returns.
                            SmsHelper.deleteMessage(MessageActivity.this, message);
                            loadMessages();
                            dismissDialog();
                        }

                        @Override
                        protected void onCancel() {
                        }
                    }.show();
                    // The options dialog is hidden while the undo prompt is up; the return keeps
                    // the non-default path from also running.
                    hideDialog();
                    return;
                }
                openDefaultSmsApp();
            }
        }.show();
    }

    // we copy the given text into the clipboard.
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("apple_message", text);
        clipboard.setPrimaryClip(clip);
        // A toast confirms the copy, since the clipboard gives no feedback of its own.
        PermissionUtils.showToast(this, PermissionUtils.ToastType.MSG_COPIED);
    }

    @Override
    protected void onStart() {
        // The receivers were built in initViews during onCreate, so they exist here. Their action
        // strings must match the ones the broadcasts are sent with. Pairing registration here with
        // removal in onStop means updates arrive only while the screen is visible.
        super.onStart();
        // we register the different broadcast receivers.
        registerReceiver(receivedReceiver, new IntentFilter("com.example.applemessage.MESSAGE_RESERVED"));
        registerReceiver(sendReceiver, new IntentFilter("com.example.applemessage.MESSAGE_SEND"));
        registerReceiver(deliveredReceiver, new IntentFilter("com.example.applemessage.MESSAGE_DELIVERED"));
    }

    @Override
    protected void onStop() {
        // we remove the registered receivers.
        unregisterReceiver(receivedReceiver);
        unregisterReceiver(sendReceiver);
        unregisterReceiver(deliveredReceiver);

        super.onStop();
    }

    @Override
    protected void onResume() {

        if (adView != null) {
            adView.resume();

        }
        DefaultSmsHelper.logStatus(this, "app_status", "app_opened");
        // Every resume reloads the list and marks unread texts read. Send is disabled even if the
        // input still holds text, until the text is edited again.
        loadMessages();
        setSendEnabled(false);
        markUnreadMessagesRead();
        super.onResume();
    }


    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();

        }
        // Paired with the app_opened entry logged in onResume.
        DefaultSmsHelper.logStatus(this, "app_status", "app_closed");
        super.onPause();
    }


    // we load the chat messages for the given conversation
    private void loadMessages() {

        Log.e("enter", "load sms list");
        // Hidden again only when the task delivers its result in showMessages.
        progressBar.setVisibility(View.VISIBLE);
        new LoadMessagesTask(this, conversation) {
            @Override
            protected void onPostExecute(Object object) {
                // The task hands back an Object, which is cast to a list of messages here.
                showMessages((List<Message>) object);
            }

            // The parameter shadows the field, so the shared list is reached as
            // MessageActivity.this.messages and refilled in place to keep the adapter's reference
            // valid.
            protected void showMessages(List<Message> messages) {
                super.onPostExecute(messages);

                MessageActivity.this.messages.clear();
                for (Message message : messages) {
                    MessageActivity.this.messages.add(message);
                }
                progressBar.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    private void openDefaultSmsApp() {

        Intent intent = new Intent(this, DefaultMsgActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so pressing back from DefaultMsgActivity does not return
        // to it.
        this.finish();
    }
}
