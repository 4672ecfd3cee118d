/*
 * Groups the callback interfaces that screens implement; NfcCallBack receives the tag ID string
 * from BaseActivity.resolveIntent.
 */
package andr.members1;

public class BaseInterface {

    public interface SlidingCallBack {
        public void FlingLeft();

        public void FlingRight();
    }

    public interface DialogCallBack {
        void callBack();
    }

    public interface AlertDialogCallBack {
        void gotoDetailActivity();
    }

    public interface NfcCallBack{
        public void  callBack(String uid);
    }
}
