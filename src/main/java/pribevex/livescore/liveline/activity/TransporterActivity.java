/*
 * Hosts an SPlayerFrag in the flContent container under a toolbar titled with the "keyword" extra,
 * joined between a quote on each side through the helper's builder; the up arrow acts like back.
 */
package pribevex.livescore.liveline.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import pribevex.livescore.liveline.Fragments.SPlayerFrag;
import pribevex.livescore.liveline.R;

import unnamed.MatchHelpers;

public class TransporterActivity extends AppCompatActivity {
    public Toolbar toolbar;
    @Override
    public void onCreate( @Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_transporter);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(MatchHelpers.newBuilderWith("'").append(getIntent().getStringExtra("keyword")).append("'").toString());
        Fragment fragment = new SPlayerFrag();
        // Every intent extra, the keyword included, is passed on as the fragment's arguments.
        fragment.setArguments(getIntent().getExtras());
        // replace clears anything already in the container, so only one fragment shows.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
