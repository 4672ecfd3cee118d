/*
 * Reads the platform string resource through MyApplication's application instance.
 */
package andr.members1;

public class DaBaoConfig {
    public static String getPlatform(){
        return MyApplication.getmDemoApp().getResources().getString(R.string.pt_platform);
    }

}
