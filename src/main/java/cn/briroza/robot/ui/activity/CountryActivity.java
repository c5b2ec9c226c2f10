/*
 * Lists the entries of R.array.areas. On a tap, it returns the entry split at spaces as its
 * result: the first part as countryName and the second as countryNumber.
 */
package cn.briroza.robot.ui.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.briroza.robot.R;

public class CountryActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.areas)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Each entry needs at least one space, or area[1] throws. For example, "A +1" gives "A"
        // and "+1"; a name containing a space would shift the number into the wrong part.
        String[] area = ((String) l.getItemAtPosition(position)).split(" ");
        setResult(RESULT_OK, new Intent().putExtra("countryName", area[0]).putExtra("countryNumber", area[1]));
        finish();
    }
}
