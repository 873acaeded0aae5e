// Stand-in for multi-image-selector's MediaPickerActivity (not in the upstream library, which is
// only on JitPack): a plain list of the device's photos and videos to tick. Extras in:
// "default_list" (paths already chosen) and "default_type" (their types).
// Result: "selected_media" (paths) and "selected_type" (0 photo, 1 video), in list order.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaPickerActivity extends Activity {

    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<Integer> types = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();

        loadMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0);
        loadMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
        // Chosen files that the media store does not list (a fresh capture) are kept too.
        List<String> defaults = extras.getStringArrayList("default_list");
        List<Integer> defaultTypes = extras.getIntegerArrayList("default_type");
        for (int i = 0; i < defaults.size(); i++) {
            if (!paths.contains(defaults.get(i))) {
                paths.add(0, defaults.get(i));
                types.add(0, defaultTypes.get(i));
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (String path : defaults) {
            listView.setItemChecked(paths.indexOf(path), true);
        }
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    /** Newest first. */
    private void loadMedia(Uri uri, int type) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
                types.add(type);
            }
        } finally {
            cursor.close();
        }
    }

    private void finishWithSelection() {
        ArrayList<String> selected = new ArrayList<>();
        ArrayList<Integer> selectedTypes = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (listView.isItemChecked(i)) {
                selected.add(paths.get(i));
                selectedTypes.add(types.get(i));
            }
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("selected_media", selected);
        data.putIntegerArrayListExtra("selected_type", selectedTypes);
        setResult(RESULT_OK, data);
        finish();
    }
}
