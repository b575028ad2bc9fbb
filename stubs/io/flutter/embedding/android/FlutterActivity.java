// Stand-in for the Flutter engine's FlutterActivity: the engine and the app's Dart code are a
// host program, not rebuilt here, so this is a plain Activity that MainActivity extends.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
