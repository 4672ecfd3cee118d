/*
 * Shows the printer list screen and keeps the receipt data it was opened with. onCreate takes the
 * service binder from MyApplication, reads the four extras, builds a PrinterManager over this
 * activity and then registers its receiver, runs it and starts a scan, in that order.
 * PrinterManager reads the two ListViews and the data back through the getters here. A scan runs
 * again from the search button and after request 1 returns OK. The receiver is released in
 * onDestroy.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.presenter.PrinterManager;
import andr.members2.utils.SingletonPattern;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import net.posprinter.posprinterface.IMyBinder;

/**
 * Printer screen driven by PrinterManager: paired and found devices in two lists; a tapped device
 * is connected and the receipt passed in ("datas", "bean", "count") or the adjust bill
 * ("adjustBean") is printed once per configured copy.
 */
public class PrinterActivity extends BaseActivity {
    /** The printer service binder PrinterManager talks to; the one the main screen bound. */
    public static IMyBinder binder;
    /**
     * Created once in onCreate; its receiver stays registered until onDestroy, so every
     * registerReceiver here is paired with unRegisterReceiver.
     */
    private PrinterManager manager;
    private ListView lvBonded, lvUnmated;
    private List<ConfigurableBean> datas;
    private NotesConfigurationBean notesConfigurationBean;
    private ObjCount count;
    private AdjustBean adjustBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_new);
        // The field is static, so each new screen copies the application's current binder over any
        // value left by an earlier one.
        binder = MyApplication.binder;
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("打印机");
        tab.setBtnRight("搜索");
        tab.setBtnLeftListener(this);
        tab.setBtnRigthListener(this);
        lvBonded = (ListView) findViewById(R.id.lv_bonded);
        lvUnmated = (ListView) findViewById(R.id.lv_unmated);
        Intent it = getIntent();
        // Any extra that was not passed leaves its field null, and the getters below hand that
        // null on unchanged.
        datas = (List<ConfigurableBean>) it.getSerializableExtra("datas");
        notesConfigurationBean = (NotesConfigurationBean) it.getSerializableExtra("bean");
        count = (ObjCount) it.getSerializableExtra("count");
        adjustBean = (AdjustBean) it.getSerializableExtra("adjustBean");
        manager = new PrinterManager(this);
        // The receiver is registered before excute and the first scan, and it stays registered for
        // the life of the screen.
        manager.registerReceiver();
        manager.excute();
        manager.scanBlueTooths();
    }

    public ListView getBondedListView() {
        return lvBonded;
    }

    public ListView getUnmatedListView() {
        return lvUnmated;
    }

    /** Copies per print, from the printer settings. */
    public int getPeace() {
        // A stored count of 0 or less still prints once: 0 gives 1, while 3 gives 3.
        return Math.max(1, SingletonPattern.getInstance().getConfigurablePrinterField().getPeace());
    }

    public AdjustBean getAdjustBean() {
        return adjustBean;
    }

    public List<ConfigurableBean> getDatas() {
        return datas;
    }

    public NotesConfigurationBean getNotesConfigurationBean() {
        return notesConfigurationBean;
    }

    public ObjCount getCount() {
        return count;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 starts a new scan; other results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            manager.scanBlueTooths();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                manager.scanBlueTooths();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver does not outlive the manager's
        // activity.
        manager.unRegisterReceiver();
        super.onDestroy();
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
