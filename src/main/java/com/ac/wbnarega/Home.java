/*
 * Shows a home screen of ten buttons, and every button sends its clicks to one onClick switch.
 * Each click either opens a bundled HTML page in the description screen, opens the narega screen,
 * or passes a link from string resources to another app to view or share. The back button closes
 * the screen only on a second press within about two seconds. The first press sets the shared exit
 * flag, and a timer clears it later.
 */
package com.ac.wbnarega;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class Home extends AppCompatActivity implements View.OnClickListener {

    /**
     * True while the window for a second back press is open. It is set on the main thread and
     * cleared from the Timer's thread.
     */
    private boolean exit=false;
    private Button descriptionCard,naregaCard,suchiCard,itihasCard,bateinCard,sawalCard,rateUs,shareUs,privacy,more;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        descriptionCard = findViewById(R.id.description);
        naregaCard = findViewById(R.id.manrega);
        suchiCard = findViewById(R.id.suchi);
        itihasCard = findViewById(R.id.itihas);
        bateinCard = findViewById(R.id.batein);
        sawalCard = findViewById(R.id.sawal);
        rateUs = findViewById(R.id.rateus);
        shareUs = findViewById(R.id.shareus);
        privacy = findViewById(R.id.privacy);
        more = findViewById(R.id.more);

        // Registering this activity as the listener for each button lets onClick tell them apart
        // by view id alone.
        descriptionCard.setOnClickListener(this);
        naregaCard.setOnClickListener(this);
        suchiCard.setOnClickListener(this);
        itihasCard.setOnClickListener(this);
        bateinCard.setOnClickListener(this);
        sawalCard.setOnClickListener(this);
        rateUs.setOnClickListener(this);
        shareUs.setOnClickListener(this);
        privacy.setOnClickListener(this);
        more.setOnClickListener(this);
    }


    @Override
    public void onClick(View view)
    {
        Intent intent;
        // A view id not listed here matches no case, so the click does nothing.
        switch (view.getId())
        {
            case R.id.description:
                intent = new Intent(this,description.class);
                // Each case that opens description passes the same two extras: an asset page path
                // under "url" and header text under "title".
                intent.putExtra("url", "file:///android_asset/document.htm");
                intent.putExtra("title", "योजना विवरण");
                startActivity(intent);
                break;

            case R.id.manrega:
                intent = new Intent(this,narega.class);
                startActivity(intent);
                break;

            case R.id.suchi:
                intent = new Intent(this,description.class);
                intent.putExtra("url", "file:///android_asset/KAISE.htm");
                intent.putExtra("title", "सूची सहायता");
                startActivity(intent);
                break;

            case R.id.itihas:
                intent = new Intent(this,description.class);
                intent.putExtra("url", "file:///android_asset/itihas.htm");
                intent.putExtra("title", "नरेगा इतिहास");
                startActivity(intent);
                break;

            case R.id.batein:
                intent = new Intent(this,description.class);
                intent.putExtra("url", "file:///android_asset/batein.htm");
                intent.putExtra("title", "मोटिवेशन बातें");
                startActivity(intent);
                break;

            case R.id.sawal:
                intent = new Intent(this,description.class);
                intent.putExtra("url", "file:///android_asset/sawal.htm");
                intent.putExtra("title", "FAQ");
                startActivity(intent);
                break;

            case R.id.rateus:
                // The rate_us string is parsed as a URI and opened with ACTION_VIEW. If no
                // installed app can handle it, startActivity throws ActivityNotFoundException.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_us)));
                startActivity(intent);
                break;

            case R.id.shareus:
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is a fixed label followed by the same rate_us link used for
                // rating.
                intent.putExtra(Intent.EXTRA_TEXT, "जॉब कार्ड देखें :" + getString(R.string.rate_us));
                intent.setType("text/plain");
                startActivity(intent);

                break;

            case R.id.privacy:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)));
                startActivity(intent);
                break;

            case R.id.more:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps)));
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onBackPressed() {

        // Trace: on the first press exit is false, so the toast shows, a 2000 ms timer starts and
        // exit becomes true. A second press before the timer fires calls finish.
        if (exit) {
            finish(); // finish activity
        } else {
            Toast.makeText(this, "Press again to exit",
                    Toast.LENGTH_SHORT).show();
        }

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                exit=false;
                // Cancelling the Timer from its own task ends its background thread once the flag
                // is reset.
                timer.cancel();
            }
        }, 2000);

        // This runs after the timer is scheduled on every press, so each press reopens the
        // two-second window.
        exit=true;
    }

}
