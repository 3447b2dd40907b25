package braberex.imessangerstyleapplemessanger.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;

import com.google.android.gms.ads.AdView;

import org.apmem.tools.layouts.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdClosedListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.Contact;
import unnamed.ContactHelper;
import unnamed.FontUtils;
import unnamed.LoadContactsTask;
import unnamed.OnContactSelectedListener;
import unnamed.PermissionUtils;
import unnamed.RecipientAdapter;
import unnamed.SmsHelper;

/**
 * Compose screen. Each chip recipient, plus any number left typed in the recipients field, gets
 * its own copy of the message.
 */
public class SmsSentActivity extends AppCompatActivity implements OnContactSelectedListener {

    private final String tag = SmsSentActivity.class.getSimpleName();
    /**
     * The contact picker result is matched on this code in onActivityResult.
     */
    private final int REQUEST_CONTACT = 23;
    private RecipientAdapter recipientAdapter;
    private FlowLayout chipLayout;

    private AutoCompleteTextView recipientsInput;
    private TextView sendView, titleView, cancelView;
    private EditText messageInput;
    private Typeface inputFont, titleFont;
    private ImageView addContactButton;
    /**
     * allContacts keeps the full loaded list. filteredContacts is the list given to the adapter
     * and is refilled in place.
     */
    private ArrayList<Contact> allContacts = new ArrayList<>();
    private ArrayList<Contact> filteredContacts = new ArrayList<>();
    /**
     * Maps a chip view's id to its number, so a chip's remove button can find its own entry.
     */
    Map<Integer, String> selectedChips = new HashMap<>();

    AdView adView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sent_sms);

        initViews();

        adView = (AdView) findViewById(R.id.adView);

        // Test if network is available. If not hide the adView.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } else {
            adView.setVisibility(View.GONE);
        }

        //Load interstitial ad
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Called when the activity is paused
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();

        }
        super.onPause();
    }

    /**
     * Called when the activity is resumed
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();

        }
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

        // we get the views references
        sendView = (TextView) findViewById(R.id.tvSend);
        titleView = (TextView) findViewById(R.id.tvTitle);
        cancelView = (TextView) findViewById(R.id.tvCancel);
        addContactButton = (ImageView) findViewById(R.id.ivAdd);
        recipientsInput = (AutoCompleteTextView) findViewById(R.id.etRecipients);
        messageInput = (EditText) findViewById(R.id.etMsg);

        // we load the regular and bold fonts
        inputFont = FontUtils.getRegularTypeface(this);
        titleFont = FontUtils.getBoldTypeface(this);

        // we set the fonts
        titleView.setTypeface(titleFont);
        cancelView.setTypeface(titleFont);
        recipientsInput.setTypeface(inputFont);
        messageInput.setTypeface(inputFont);
        sendView.setTypeface(titleFont);

        // we init the flow layout that we will use to display the chips
        chipLayout = (FlowLayout) findViewById(R.id.flowLayout);

        // we init the adapter for the autocomplete recipients.
        recipientAdapter = new RecipientAdapter(this, this, filteredContacts);
        recipientsInput.setAdapter(recipientAdapter);

        // we load the list of contacts
        new LoadContactsTask(this) {
            @Override
            protected void onPostExecute(Object object) {
                showContacts((List<Contact>) object);
            }

            protected void showContacts(List<Contact> contacts) {
                super.onPostExecute(contacts);

                // Contacts are appended to both lists, so the dropdown starts out unfiltered.
                for (Contact contact : contacts) {
                    allContacts.add(contact);
                    filteredContacts.add(contact);
                }
                recipientAdapter.notifyDataSetChanged();
            }
        }.execute();

        // if we change the input we load the contacts that has a similar name.
        recipientsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // we filter the contacts to show only contacts that contain the given input in it's name
                if (s.toString().length() >= 2) {
                    filteredContacts.clear();
                    for (Contact contact : allContacts) {
                        if (contact.getName().toLowerCase().contains(s.toString().toLowerCase())) {
                            filteredContacts.add(contact);
                        }
                    }
                    recipientAdapter.notifyDataSetChanged();
                }

                // we show the list of possible contacts
                if (!s.toString().isEmpty() && !filteredContacts.isEmpty() && !recipientsInput.isPopupShowing()) {
                    recipientsInput.showDropDown();
                }
                // Typed text in the recipients field counts as a recipient, so the send state can
                // change here.
                updateSendButton();
            }
        });

        // we set the add contact behavior
        addContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asking for the phone content type makes the returned URI point at a phone row
                // that has a NUMBER column.
                Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, REQUEST_CONTACT);
            }
        });

        // we set the cancel sms behavior
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Display the interstitial ad
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            finish();
                        }
                    });
                    interstitialAd.show();
                } else finish();

            }
        });

        // we set the send message behavior
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessages();
            }
        });

        // we update the message whenever the message input change
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // we update the send button every time that the text changes.
                updateSendButton();
            }
        });

        // we get the intent used to launch this activity
        Intent intent = getIntent();
        // we get the data string to get the recipient
        String dataString = intent.getDataString();
        // For a URI such as smsto:12345, the scheme-specific part 12345 becomes a recipient chip.
        if (dataString != null && !dataString.isEmpty()) {
            // we get the data and add the recipient
            String data = intent.getData().getSchemeSpecificPart();
            if (data != null && !data.isEmpty()) {
                addRecipient(data);
            }
        }

        // check if the intent carries shared plain text for the message
        String action = intent.getAction();
        String type = intent.getType();
        // Only plain-text shares prefill the message; other types are ignored.
        if (Intent.ACTION_SEND.equals(action) && type != null && "text/plain".equals(type)) {
            handleSendIntent(intent);
        }
    }

    // we put the shared text from the given intent into the message input.
    private void handleSendIntent(Intent intent) {

        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (text != null) {
            messageInput.setText(text);
        }
    }

    // we send the messages to the necessary recipients
    private void sendMessages() {

        String text = messageInput.getText().toString();

        // we send the message for every contact added
        for (Integer key : selectedChips.keySet()) {
            String contact = selectedChips.get(key);
            sendSms(contact, text);
        }

        // finally if there is text in the recipients input we send it.
        if (!recipientsInput.getText().toString().isEmpty()) {
            String contact = recipientsInput.getText().toString();
            sendSms(contact, text);
        }
        // we show a confirmation
        PermissionUtils.showToast(this, PermissionUtils.ToastType.MESSAGE_SENT);
        // We reset all inputs and chips before finishing.
        recipientsInput.setText("");
        messageInput.setText("");
        selectedChips.clear();
        chipLayout.removeAllViews();
        updateSendButton();
        finish();
    }

    // we send the sms message to the given number
    private void sendSms(String to, String body) {
        
        SmsHelper.sendSms(this, to, body, 2);
    }

    // whenever there is a change in the input we update the send button
    private void updateSendButton() {
        // we enable or disable the send button depending on the input status
        if (!recipientsInput.getText().toString().isEmpty() && !messageInput.getText().toString().isEmpty()) {
            sendView.setEnabled(true);
            sendView.setClickable(true);
            sendView.setTextColor(ContextCompat.getColor(this, R.color.blue));
        } else if (!messageInput.getText().toString().isEmpty() && !selectedChips.isEmpty()) {
            sendView.setEnabled(true);
            sendView.setClickable(true);
            sendView.setTextColor(ContextCompat.getColor(this, R.color.blue));
        } else {
            sendView.setEnabled(false);
            sendView.setClickable(false);
            sendView.setTextColor(ContextCompat.getColor(this, R.color.gray));
        }
    }


    /**
     * Called when returning from the contact picker
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CONTACT:

                // if it returns from contact picker, we get the selected contact and add a new recipient
                if (resultCode == RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor cursor = getContentResolver().query(contactData,
                            new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                    cursor.moveToFirst();
                    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    cursor.close();
                    addRecipient(number);
                }
                break;
        }
    }

    // we add a new recipient into the flow layout.
    private void addRecipient(String number) {

        // we check if the number has already been selected
        if (selectedChips.containsValue(number)) {
            PermissionUtils.showToast(this, PermissionUtils.ToastType.ALREADY_SELECTED);
            return;
        }

        // define our margin layout params, and set them real quick
        FlowLayout.LayoutParams mlp = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);

        // setMargins and setPadding take pixels, not dp, so these 5s vary in size across screen
        // densities.
        mlp.setMargins(5, 5, 5, 5);

        // Inflate the chip layout and give it a random id
        final View chipView = getLayoutInflater().inflate(R.layout.chip_layout, null);
        // The id comes from FontUtils.randomId with bounds 1000 and 7000. It keys the chip in
        // selectedChips.
        chipView.setId(FontUtils.randomId(1000, 7000));
        // Another id is drawn while the first keys a chip already, so no recipient is overwritten.
        while (selectedChips.containsKey(chipView.getId())) {
            chipView.setId(FontUtils.randomId(1000, 7000));
        }

        chipView.setLayoutParams(mlp);
        chipView.setPadding(5, 5, 5, 5);

        // Configure the remove button.. we'll attach a click listener, so we know when it is clicked
        ImageView removeBtn = (ImageView) chipView.findViewById(R.id.ivClose);
        TextView tvNo = (TextView) chipView.findViewById(R.id.tvNo);
        tvNo.setTypeface(inputFont);
        tvNo.setText(ContactHelper.getNameForNumber(this, number));

        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chip's entry is removed from the map before its view, and then the send
                // state is rechecked.
                if (selectedChips.containsKey(chipView.getId())) {
                    selectedChips.remove(chipView.getId());
                }
                chipLayout.removeView(chipView);
                updateSendButton();
            }
        });

        //  add this item to the layout
        selectedChips.put(chipView.getId(), number);
        chipLayout.addView(chipView);
        updateSendButton();
    }


    @Override
    public void onContactSelected(Contact contact) {

        addRecipient(contact.getNumber());
        // we clear the recipient input
        recipientsInput.setText("");
        // we try to update the send button
        updateSendButton();
    }
}
