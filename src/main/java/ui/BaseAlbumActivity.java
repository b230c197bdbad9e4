package ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of the album screens: sets the layout, then runs initCreate, initData and initViews. The
 * album reads the device's images, so it asks for that permission: once it is given (or was
 * already) onActionClick(0) runs, a refusal gives onActionClick(1). A result from a screen started
 * for result goes to onItemResult with its result code.
 */
public abstract class BaseAlbumActivity extends AppCompatActivity {

    private static final int REQUEST_READ_IMAGES = 1;

    /** The name of the folder the album shows. */
    protected String selectedFolderName;

    protected abstract int getLayoutId();

    protected abstract void initCreate(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initViews();

    protected abstract void onItemResult(int resultCode);

    protected abstract void onActionClick(int action);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initCreate(savedInstanceState);
        initData();
        initViews();
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onActionClick(0);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_READ_IMAGES);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_IMAGES) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            onActionClick(granted ? 0 : 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onItemResult(resultCode);
    }
}
