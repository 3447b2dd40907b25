/*
 * Lists SMS conversations in a RecyclerView and routes the user to composing, reading, calling,
 * deleting, the about page or the default-app prompt. loadConversations runs LoadConversationsTask
 * and fills two shared lists: allConversations holds every loaded item, and conversations, the
 * list the adapter draws, holds a placeholder at index 0 plus the items that match searchQuery.
 * The adapter reports taps, swipes, selection and search through the ConversationListener
 * callbacks, which index into conversations. Most navigation first shows the interstitial when one
 * is loaded, acts only after it closes, and then requests a fresh ad. On Android M and later,
 * onResume sends the user to DefaultMsgActivity whenever this app is not the default SMS app.
 */
package braberex.imessangerstyleapplemessanger.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import braberex.imessangerstyleapplemessanger.R;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionUtils;
import unnamed.DefaultSmsHelper;
import unnamed.FontUtils;
import unnamed.AdClosedListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.ConversationListAdapter;
import unnamed.DeleteConversationTask;
import unnamed.LoadConversationsTask;
import unnamed.UndoDeleteAction;
import unnamed.ConversationListener;
import unnamed.Conversation;
import unnamed.SmsReceiver;

public class AllSMSActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener, ConversationListener {

    private final String TAG = AllSMSActivity.class.getSimpleName();
    private ConversationListAdapter conversationAdapter;
    private RecyclerView recyclerView;
    /**
     * conversations is the same list object handed to the adapter in initViews, and every change
     * updates it in place (clear, add, set) before notifyDataSetChanged is called.
     * allConversations keeps the unfiltered load, so a new query can be applied without reloading.
     */
    private List<Conversation> conversations = new ArrayList<>(), allConversations = new ArrayList<>();
    private TextView doneText, titleText;
    private ImageView newMessageButton, menuButton;
    /**
     * Empty means no filter. onSearchQueryChanged stores the query here so that a later reload in
     * loadConversations applies the same filter.
     */
    private String searchQuery = "";
    private SmsReceiver smsReceiver;
    private Typeface typeface;
    /**
     * Set by the first back press and cleared 2000 ms later; see onBackPressed.
     */
    boolean backPressedOnce = false;
    ProgressBar progressBar;
    AdView adView;
    /**
     * Replaced by a new instance in loadInterstitialAd, which every onAdClosed handler calls
     * before moving on.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_all_sms);
        // initViews must run before onStart registers the receiver, because initViews is what
        // creates smsReceiver.
        initViews();

        // On devices whose Build.MANUFACTURER equals this value, ignoring case, a vendor
        // permission editor opens on every create, with fallbacks inside
        // openMiuiPermissionSettings.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {

            this.openMiuiPermissionSettings();
        }
        adView = (AdView) findViewById(R.id.adView);

        //Load the banner ad only when a network is available.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        // The interstitial is requested whatever the network state; callers check isLoaded before
        // showing it.
        loadInterstitialAd();
    }

    /**
     * Builds a new ad object and request on each call instead of reusing the old one. It is called
     * from onCreate and from every onAdClosed handler, so a later action can show a new ad.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Returns false when getActiveNetworkInfo gives null, meaning there is no active network, and
     * true while that network is connected or still connecting. onCreate uses it to decide whether
     * to request the banner.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listens for this custom broadcast action, and each match makes smsReceiver reload the
        // list. Registration is paired with unregisterReceiver in onStop, so the receiver is
        // active only between start and stop.
        final IntentFilter intentFilter = new IntentFilter("com.example.applemessage.MESSAGE_RESERVED");
        this.registerReceiver(this.smsReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        this.unregisterReceiver(this.smsReceiver);
        super.onStop();
    }


    private void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        typeface = FontUtils.getMediumTypeface(this);
        doneText = (TextView) findViewById(R.id.tvDone);
        titleText = (TextView) findViewById(R.id.tvTitle);
        newMessageButton = (ImageView) findViewById(R.id.ivNewMsg);
        menuButton = (ImageView) findViewById(R.id.ivMenu);
        doneText.setTypeface(typeface);
        titleText.setTypeface(typeface);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The adapter receives this activity both as a context and as its ConversationListener,
        // together with the conversations list it renders.
        conversationAdapter = new ConversationListAdapter(this, this, this.conversations);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(conversationAdapter);

        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
            }
        });


        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu();
            }
        });


        // Any broadcast that matches the filter registered in onStart triggers a full reload
        // through loadConversations.
        this.smsReceiver = new SmsReceiver(new Handler()) {
            @Override
            public void onSmsReceived(Intent intent) {
                loadConversations();
            }
        };
        newMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an interstitial is ready, it is shown first and compose opens only after it
                // closes. Otherwise compose opens at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            openCompose();
                        }
                    });
                    interstitialAd.show();
                } else {
                    openCompose();
                }
            }
        });
    }

    /**
     * Tries two vendor permission editor activities in turn, then falls back to the standard
     * app-details settings page for this package. Each attempt whose startActivity throws, for
     * example because the activity does not exist, moves on to the next.
     */
    private void openMiuiPermissionSettings() {
        try {
            Intent miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            miuiIntent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            miuiIntent.putExtra("extra_pkgname", getPackageName());
            miuiIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            miuiIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(miuiIntent);
        } catch (Exception e) {
            try {
                Intent miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                miuiIntent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                miuiIntent.putExtra("extra_pkgname", getPackageName());
                miuiIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                miuiIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(miuiIntent);
            } catch (Exception ex) {
                // Last resort: the platform app-details screen, addressed by a package: URI built
                // from this app's package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", this.getPackageName(), null));
                startActivity(intent);
            }
        }
    }

    /**
     * Menu item taps arrive in onMenuItemClick because this activity is set as the listener.
     */
    private void showPopupMenu() {
        PopupMenu popup = new PopupMenu(this, menuButton);
        MenuInflater menuInflater = popup.getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * Picks the target by whether this app is the default SMS app. If it is, SmsSentActivity
     * opens; if not, DefaultMsgActivity opens and this activity finishes. In both cases an
     * interstitial that is already loaded is shown first, and the target opens from onAdClosed.
     */
    private void openCompose() {
        if (DefaultSmsHelper.getDefaultSmsPackage(AllSMSActivity.this).equals(AllSMSActivity.this.getPackageName())) {
            Log.e("compose", "sms activity");
            if (interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(new AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitialAd();
                        startActivity(new Intent(AllSMSActivity.this, SmsSentActivity.class));
                    }
                });
                interstitialAd.show();
            } else {
                startActivity(new Intent(AllSMSActivity.this, SmsSentActivity.class));
            }
        } else {
            if (interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(new AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitialAd();
                        Log.e("default", "sms activity");
                        openDefaultMsgActivity();
                    }
                });
                interstitialAd.show();
            } else {
                Log.e("default", "sms activity");
                openDefaultMsgActivity();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within the 2000 ms window exits through the normal back handling.
        // Example: a press at 0 ms arms the flag, a press at 1500 ms exits, and a press at 2500 ms
        // would only arm it again.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The reset is posted with a 2000 ms delay, which defines the double-press window.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Finishing removes the list from the back stack, so this screen is not returned to.
     * DefaultMsgActivity starts a new list through openAllSms when it is done.
     */
    private void openDefaultMsgActivity() {
        startActivity(new Intent(AllSMSActivity.this, DefaultMsgActivity.class));
        AllSMSActivity.this.finish();
    }

    /**
     * Asks the adapter's viewBinderHelper to close the row of every conversation by its id, then
     * hides the new-message button.
     */
    private void clearSelection() {
        for (Conversation conversation : conversations) {
            conversationAdapter.viewBinderHelper.closeItem(conversation.getId());
        }
        newMessageButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Both menu actions follow the same pattern: show a loaded interstitial and act after it
        // closes, or act at once. Returning false reports the click as not consumed.
        switch (item.getItemId()) {
            case R.id.opt_about:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            openAbout();
                        }
                    });
                    interstitialAd.show();
                } else {
                    openAbout();
                }
                break;

            case R.id.opt_def_sms:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            requestDefaultSms();
                        }
                    });
                    interstitialAd.show();
                } else {
                    requestDefaultSms();
                }
                break;
        }
        return false;
    }

    /**
     * If this app is not the default, opens the default-app prompt. If it already is, API 23 and
     * later launch the platform change-default action with no package extra, and older versions
     * only show a toast.
     */
    private void requestDefaultSms() {
        if (!DefaultSmsHelper.getDefaultSmsPackage(this).equals(this.getPackageName())) {
            openDefaultMsgActivity();
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setAction("android.provider.Telephony.ACTION_CHANGE_DEFAULT");
                startActivity(intent);
            } else {
                Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.already_default_msg), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void openAbout() {
        startActivity(new Intent(AllSMSActivity.this, AboutActivity.class));
    }

    @Override
    protected void onResume() {
        // On M and later the list is shown only while this app is the default SMS app. Otherwise
        // the banner is paused, the prompt opens and loading is skipped. super.onResume is still
        // called on that path because the platform requires it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!DefaultSmsHelper.getDefaultSmsPackage(this).equals(this.getPackageName())) {
                if (adView != null) {
                    adView.pause();
                }
                //show the page asking to choose the default messaging app
                openDefaultMsgActivity();

                super.onResume();
                return;

            }
        }
        if (adView != null) {
            adView.resume();
        }
        // Reloads on every resume, so the list is rebuilt each time the screen comes back.
        loadConversations();
        // Paired with the app_closed entry that onPause logs.
        DefaultSmsHelper.logStatus(this, "app_status", "app_opened");
        super.onResume();
    }

    @Override
    protected void onPause() {
        DefaultSmsHelper.logStatus(this, "app_status", "app_closed");
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Rebuilds conversations from allConversations without reloading. The placeholder goes back at
     * index 0, then each item is kept if the query is empty or appears, ignoring case, in its
     * contact name, or in its address when the contact name is empty. Example: the query "55"
     * keeps an unnamed entry with address 5551234, but it drops a named contact even if that
     * contact's number contains 55, because only the name is checked when a name is present.
     */
    @Override
    public void onSearchQueryChanged(String query) {
        this.searchQuery = query;
        conversations.clear();
        conversations.add(new Conversation(1));
        // allConversations is already in the displayed order, so this walks it forwards.
        for (int i = 0; i < allConversations.size(); i++) {
            Conversation conversation = allConversations.get(i);
            if (searchQuery.isEmpty()) {
                conversations.add(conversation);

            } else {
                if (conversation.getContactName().equals("")) {
                    if (conversation.getAddress().toLowerCase().contains(searchQuery.toLowerCase())) {
                        conversations.add(conversation);
                    }
                } else {
                    if (conversation.getContactName().toLowerCase().contains(searchQuery.toLowerCase())) {
                        conversations.add(conversation);
                    }
                }

            }
        }
        conversationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        this.loadConversations();
    }

    /**
     * position indexes the filtered list, with the placeholder at 0, so it matches the adapter's
     * rows.
     */
    @Override
    public void onConversationClicked(int position) {
        Conversation selectedConversation = conversations.get(position);
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("selected_conversation", selectedConversation);
        startActivity(intent);
    }

    /**
     * All three branches run the same call-or-refuse step. With CALL_PHONE granted, ACTION_CALL
     * dials the address at conversations[position] directly; otherwise the denied dialog is shown
     * and swiped rows close. Example: position 10 shows a loaded ad first, while position 7 never
     * does.
     */
    @Override
    public void onCallClicked(final int position) {
        // every fifth position shows an interstitial before calling
        if (position % 5 == 0) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(new AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitialAd();
                        if (ContextCompat.checkSelfPermission(AllSMSActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + conversations.get(position).getAddress()));
                            startActivity(intent);
                        } else {
                            PermissionUtils.showPermissionDialog(AllSMSActivity.this, PermissionUtils.PermissionDialog.CALL_PHONE_DENIED);
                            clearSelection();
                        }
                    }
                });
                interstitialAd.show();
            } else {

                if (ContextCompat.checkSelfPermission(AllSMSActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + conversations.get(position).getAddress()));
                    startActivity(intent);
                } else {
                    PermissionUtils.showPermissionDialog(AllSMSActivity.this, PermissionUtils.PermissionDialog.CALL_PHONE_DENIED);
                    clearSelection();
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(AllSMSActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + conversations.get(position).getAddress()));
                startActivity(intent);
            } else {
                PermissionUtils.showPermissionDialog(AllSMSActivity.this, PermissionUtils.PermissionDialog.CALL_PHONE_DENIED);
                clearSelection();
            }
        }
    }

    /**
     * Shows the spinner and starts the task. Its onPostExecute hands the result to populateList,
     * which replaces both lists and hides the spinner.
     */
    private void loadConversations() {
        progressBar.setVisibility(View.VISIBLE);
        new LoadConversationsTask(this) {
            @Override
            protected void onPostExecute(List<Conversation> conversations) {
                populateList(conversations);
            }

            protected void populateList(List<Conversation> conversations) {
                super.onPostExecute(conversations);
                AllSMSActivity.this.conversations.clear();
                allConversations.clear();
                AllSMSActivity.this.conversations.add(new Conversation(1));
                // Walks the loaded list from last to first, so both lists end up in reverse of the
                // task's order. Example: a result of [A, B, C] with an empty query gives
                // allConversations [C, B, A] and conversations [placeholder, C, B, A].
                for (int i = conversations.size(); i > 0; i--) {
                    Conversation conversation = conversations.get(i - 1);
                    allConversations.add(conversation);
                    // Applies the same filter as onSearchQueryChanged, so a reload keeps the
                    // current search.
                    if (searchQuery.isEmpty()) {
                        AllSMSActivity.this.conversations.add(conversation);

                    } else {
                        if (conversation.getContactName().equals("")) {
                            if (conversation.getAddress().toLowerCase().contains(searchQuery.toLowerCase())) {
                                AllSMSActivity.this.conversations.add(conversation);
                            }
                        } else {
                            if (conversation.getContactName().toLowerCase().contains(searchQuery.toLowerCase())) {
                                AllSMSActivity.this.conversations.add(conversation);
                            }
                        }

                    }
                }
                progressBar.setVisibility(View.GONE);
                conversationAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public void onDeleteClicked(final int position) {
        // Deletion is offered only when this app is the default SMS app, since on Android 4.4 and
        // later only the default app may write to the SMS provider. Otherwise the default-app
        // prompt opens and this activity is not finished.
        if (DefaultSmsHelper.getDefaultSmsPackage(this).equals(this.getPackageName())) {
            UndoDeleteAction deleteAction = new UndoDeleteAction(AllSMSActivity.this, getString(R.string.conv_del_conf)) {
                @Override
                protected void onCancel() {
                    newMessageButton.setVisibility(View.VISIBLE);
                    doneText.setVisibility(View.INVISIBLE);
                    Conversation conversation = conversations.get(position);
                    conversation.setSelected(false);
                    conversations.set(position, conversation);
                    clearSelection();
                }

                @Override
                protected void onConfirm() {
                    // position is looked up in the current list at the moment the user confirms.
                    deleteConversation(conversations.get(position));
                    dismiss();
                }
            };
            deleteAction.show();
        } else {
            startActivity(new Intent(this, DefaultMsgActivity.class));
        }
    }

    /**
     * Runs the delete task and, once it completes, reloads so that the removed conversation drops
     * out of both lists.
     */
    private void deleteConversation(final Conversation conversation) {
        new DeleteConversationTask(this, conversation) {
            @Override
            protected void onPostExecute(Void aVoid) {
                onDeleted(aVoid);
            }

            protected void onDeleted(Void aVoid) {
                super.onPostExecute(aVoid);
                loadConversations();
            }
        }.execute();

    }

    @Override
    public void onItemSelected(int position) {
        // Any selection swaps the new-message button for Done. The flag is set on the shared
        // object, which is then stored back at the same index.
        newMessageButton.setVisibility(View.INVISIBLE);
        doneText.setVisibility(View.VISIBLE);
        Conversation conversation = conversations.get(position);
        conversation.setSelected(true);
        conversations.set(position, conversation);
    }

    @Override
    public void onItemDeselected(int position) {
        Conversation conversation = conversations.get(position);
        conversation.setSelected(false);
        conversations.set(position, conversation);
        // The buttons are restored only when no row is left selected, which is checked by scanning
        // the whole list.
        if (!hasSelectedItems()) {
            newMessageButton.setVisibility(View.VISIBLE);
            doneText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true at the first selected conversation, and false when nothing is selected or the
     * list is empty.
     */
    private boolean hasSelectedItems() {
        for (Conversation conversation : conversations) {
            if (conversation.isSelected())
                return true;
        }
        return false;
    }

}
