/*
 * The app's launcher activity: a FlutterActivity with nothing added.
 */
package me.torvonex.gerami

import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity()
