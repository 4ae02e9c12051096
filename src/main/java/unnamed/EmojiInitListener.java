/*
 * When initialization reports in, posts an EmojiLoadRunnable to the main thread half a second
 * later and removes itself from the registry, so each registration fires at most once.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements InitCallback {
  public final InitCallbackRegistry compat;

  public EmojiInitListener(EmojiCompatInitializer emojiCompatInitializer, InitCallbackRegistry compat) {
    this.compat = compat;
  }

  @Override
  public final void onInitialized(InitResult initResult) {
    Handler handler;
    // From API 28 an asynchronous handler is used, so the post is not held behind synchronization
    // barriers; older releases use a plain main-looper handler.
    if (Build.VERSION.SDK_INT >= 28) {
      handler = AsyncHandlers.createAsync(Looper.getMainLooper());
    } else {
      handler = new Handler(Looper.getMainLooper());
    }
    handler.postDelayed(new EmojiLoadRunnable(), 500L);
    compat.unregisterInitCallback(this);
  }
}
