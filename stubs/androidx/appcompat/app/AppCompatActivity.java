// Stand-in for AndroidX AppCompat, served only as .aar: the app uses only Activity's members.
package androidx.appcompat.app;

/**
 * Extends Activity directly. AppCompat extends FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
