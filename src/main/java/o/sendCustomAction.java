package o;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class sendCustomAction extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(2131558437);
    }
    public void exit(View v) {
        finish();
        System.exit(0);
    }
}
