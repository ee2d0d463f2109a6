// Stand-in for the camera scanner: there is no camera here, so this plain screen takes the code
// it is given (typed, or the "code" extra) and hands it back as the scanner would, as a
// ScanningEvent on the EventBus tagged with the asker's "value" extra, then closes.
package com.velritec.app.moudle.zxing.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velritec.app.moudle.order.ScanningEvent;

import de.greenrobot.event.EventBus;

public class CaptureActivity extends Activity implements View.OnClickListener {
    private EditText codeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        codeText = new EditText(this);
        codeText.setHint("条码");
        codeText.setText(getIntent().getStringExtra("code"));
        Button button = new Button(this);
        button.setText("确定");
        button.setOnClickListener(this);
        layout.addView(codeText);
        layout.addView(button);
        setContentView(layout);
    }

    @Override
    public void onClick(View view) {
        String code = codeText.getText().toString().trim();
        if (code.length() > 0) {
            EventBus.getDefault().post(new ScanningEvent(code, getIntent().getStringExtra("value")));
        }
        finish();
    }
}
