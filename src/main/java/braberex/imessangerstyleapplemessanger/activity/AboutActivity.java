/*
 * Shows the about screen from the activity_about layout and sets its title's typeface to the bold
 * sans-serif one that FontUtils builds; the screen keeps no state.
 */
package braberex.imessangerstyleapplemessanger.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;

import unnamed.FontUtils;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tvTitle)).setTypeface(FontUtils.getBoldTypeface(this));
    }
}
