package pribevex.livescore.liveline.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.adapter.CommonPagerAdapter;

/**
 * A toolbar with an up button over a tab per fragment: the frame of the screens that host the
 * fragments of one match, series, team or player. The "position" extra is the tab shown first.
 */
public abstract class TabsActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CommonPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new CommonPagerAdapter(getSupportFragmentManager());
        addTabs();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    /** Titles the toolbar and adds the tabs to the adapter. */
    protected abstract void addTabs();

    // getExtras() returns a new copy on each call, so no two fragments share one Bundle.
    protected Fragment withExtras(Fragment fragment) {
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
