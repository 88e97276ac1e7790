package com.fentaren.phonecarmirror;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Hosts the screens through the navigation graph, starting at Home. The action-bar menu items
 * carry the ids of the screens that they open.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.nav_home, false).build();
        host.getNavController().navigate(item.getItemId(), null, options);
        return true;
    }
}
