/*
 * Shows a formula keyboard in a popup over a WebView math field, with a plain text input as the
 * alternative. Each key press is turned into a LaTeX snippet and pushed into the page with
 * writeField. getLatex is then read back into latexValue, which submitFormula hands to the
 * callback with type "formula". The confirm label instead sends the EditText text with type
 * "text". InputMode decides which popup panel and which controls of the anchor view are visible,
 * and applyMode either shows the popup after a delay or dismisses it and focuses the EditText.
 * configure maps a type string to a mode, and setInputText preloads content and then runs
 * applyMode.
 */
package app.valvivia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.display.LogUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.presenter.X5WebPresenter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.contract.RenameView;

import com.jakewharton.rxbinding2.view.RxView;


/**
 * The popup also implements RenameView, but every method of that interface below has an empty
 * body.
 */
public class FormulaKeyboardPopup extends PopupWindow implements RenameView {
    public final Activity activity;
    public InputMode mode;
    public View anchorView;
    public InputCallback callback;
    /**
     * Main-looper handler for the delayed show, focus and soft-input steps. dismiss removes every
     * pending callback on it, so a show queued by showMathPanel is dropped if the popup is
     * dismissed within those 200 ms.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Not the inflated popup layout, which stays local to initViews. bindContentView sets this to
     * the anchor view given to the constructor, and updateButtonVisibility and the confirm
     * listener show or hide that whole view.
     */
    public View contentView;
    /**
     * Holds the real formula state in its page. latexValue is only the copy read back by
     * fetchLatex.
     */
    public WebView webView;
    public ImageView shiftImage;
    public TextView previewText;
    public TextView firstTab;
    public TextView secondTab;
    public TextView thirdTab;
    public LinearLayout firstPanel;
    public LinearLayout secondPanel;
    public LinearLayout thirdPanel;

    public TextView threeKey;
    public TextView sixKey;
    public TextView eightKey;

    public TextView letterKeyA;
    public TextView letterKeyB;
    public TextView letterKeyC;
    public TextView letterKeyD;
    public TextView letterKeyE;
    public TextView letterKeyF;
    public TextView letterKeyG;
    public TextView letterKeyH;
    public TextView letterKeyI;
    public TextView letterKeyJ;
    public TextView letterKeyK;
    public TextView letterKeyL;
    public TextView letterKeyM;
    public TextView letterKeyN;
    public TextView letterKeyO;
    public TextView letterKeyP;
    public TextView letterKeyQ;
    public TextView letterKeyR;
    public TextView letterKeyS;
    public TextView letterKeyT;
    public TextView letterKeyU;
    public TextView letterKeyV;
    public TextView letterKeyW;
    public TextView letterKeyX;
    public TextView letterKeyY;
    public TextView letterKeyZ;
    public TextView shiftKey;
    public TextView submitKeyBottom;

    public TextView submitKeyTop;
    /**
     * modeButton, confirmButton and inputEditText are looked up in the anchor view, not in the
     * popup layout.
     */
    public View modeButton;
    public TextView confirmButton;
    public EditText inputEditText;
    public ImageView modeIcon;
    /**
     * handleKeyPress, updatePanelVisibility and updateButtonVisibility switch among these three
     * panels, each time showing one and hiding another.
     */
    public LinearLayout mathPanel;
    public LinearLayout textPanel;
    public LinearLayout keyboardPanel;

    public LinearLayout caseToggleLayout;
    
    /**
     * Starts as "xiaoxie", with lowercase letter labels. toggleCase flips it to "daxie", which
     * shows uppercase labels, and back. Any value other than "xiaoxie" counts as "daxie" on the
     * next toggle.
     */
    public String caseState = "xiaoxie"; 
    
    // While set, typing a key does not switch the visible panel back
    public boolean shiftEnabled = false;
    /**
     * Null until one of the keys that open the keyboard panel sets it to "keyboard" or "text".
     * updatePanelVisibility compares with "text".equals, so it accepts null.
     */
    public String panelType;

    /**
     * onSubmit receives latexValue with type "formula" from submitFormula, or the EditText text
     * with type "text" from the confirm listener.
     */
    public interface InputCallback {
        void onSubmit(String content, String type);
    }

    /**
     * Starts empty. After each read it holds the getLatex result with its surrounding quote
     * characters removed and single quotes escaped.
     */
    public String latexValue = "";
    /**
     * Last digit written by insertThree, insertSix or insertEight.
     */
    public String pendingValue;

    /**
     * Uses Mathematics_Chinese as the mode.
     */
    public FormulaKeyboardPopup(Activity activity, View anchor) {
        this(activity, anchor, InputMode.Mathematics_Chinese);
    }

    /**
     * setupPopup must run before bindContentView, because setupPopup calls initViews, which finds
     * modeIcon. bindContentView then attaches modeClickListener to that modeIcon.
     */
    public FormulaKeyboardPopup(Activity owner, View anchor, InputMode inputMode) {
        super(owner);
        this.activity = owner;
        this.mode = inputMode;
        // -1 and -2 are the platform MATCH_PARENT and WRAP_CONTENT values, so the popup spans the
        // full width and wraps its height.
        setWidth(-1);
        setHeight(-2);
        setupPopup();
        bindContentView(anchor);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupPopup() {
        setTouchable(true);
        // The interceptor always returns false, so touches are never consumed here and go on to
        // the popup's normal handling.
        setTouchInterceptor((view, motionEvent) -> onTouchIntercept(view, motionEvent));
        setFocusable(true);
        // Together with focusable, this lets a touch outside the popup close it. ColorDrawable(0)
        // is fully transparent, so the background adds no visible colour.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(2131821409);
        initViews();
    }

    /**
     * Returning false tells PopupWindow the touch was not handled here.
     */
    public static boolean onTouchIntercept(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * The handler is cleared after super.dismiss. Any delayed showAtAnchor, focus or soft-input
     * call that is still queued is cancelled.
     */
    @Override 
    public void dismiss() {
        super.dismiss();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Colours in onLatexReceived come from the owning activity's resources.
     */
    public final Resources getResources() {
        return activity.getResources();
    }

    /**
     * Inflates the popup layout, makes it the content view and looks up every key. It then puts
     * the first tab and the lowercase shift background in their starting state. Throttled key
     * clicks are wired up, the JavaScript bridge is registered, the input page is loaded, and
     * direct listeners are bound last.
     */
    public final void initViews() {
        View contentView = LayoutInflater.from(activity).inflate(2131427763, null);
        setContentView(contentView);
        modeIcon = (ImageView) contentView.findViewById(2131231236);
        webView = (WebView) contentView.findViewById(2131232195);
        mathPanel = (LinearLayout) contentView.findViewById(2131231315);
        textPanel = (LinearLayout) contentView.findViewById(2131231682);
        keyboardPanel = (LinearLayout) contentView.findViewById(2131231072);
        caseToggleLayout = (LinearLayout) contentView.findViewById(2131230957);
        threeKey = (TextView) contentView.findViewById(2131231864);
        sixKey = (TextView) contentView.findViewById(2131231779);
        eightKey = (TextView) contentView.findViewById(2131231006);
        submitKeyTop = (TextView) contentView.findViewById(2131231684);
        letterKeyA = (TextView) contentView.findViewById(2131230749);
        letterKeyB = (TextView) contentView.findViewById(2131230825);
        letterKeyC = (TextView) contentView.findViewById(2131230869);
        letterKeyD = (TextView) contentView.findViewById(2131230929);
        letterKeyE = (TextView) contentView.findViewById(2131231001);
        letterKeyF = (TextView) contentView.findViewById(2131231036);
        letterKeyG = (TextView) contentView.findViewById(2131231073);
        letterKeyH = (TextView) contentView.findViewById(2131231101);
        letterKeyI = (TextView) contentView.findViewById(2131231114);
        letterKeyJ = (TextView) contentView.findViewById(2131231257);
        letterKeyK = (TextView) contentView.findViewById(2131231313);
        letterKeyL = (TextView) contentView.findViewById(2131231318);
        letterKeyM = (TextView) contentView.findViewById(2131231486);
        letterKeyN = (TextView) contentView.findViewById(2131231558);
        letterKeyO = (TextView) contentView.findViewById(2131231571);
        letterKeyP = (TextView) contentView.findViewById(2131231583);
        letterKeyQ = (TextView) contentView.findViewById(2131231658);
        letterKeyR = (TextView) contentView.findViewById(2131231686);
        letterKeyS = (TextView) contentView.findViewById(2131231740);
        letterKeyT = (TextView) contentView.findViewById(2131231823);
        letterKeyU = (TextView) contentView.findViewById(2131232124);
        letterKeyV = (TextView) contentView.findViewById(2131232141);
        letterKeyW = (TextView) contentView.findViewById(2131232186);
        letterKeyX = (TextView) contentView.findViewById(2131232196);
        letterKeyY = (TextView) contentView.findViewById(2131232221);
        letterKeyZ = (TextView) contentView.findViewById(2131232226);
        shiftKey = (TextView) contentView.findViewById(2131230958);
        submitKeyBottom = (TextView) contentView.findViewById(2131231659);
        // Matches caseState's starting value "xiaoxie". toggleCase swaps this background together
        // with the letter labels.
        shiftKey.setBackgroundResource(2131165814);
        firstTab = (TextView) contentView.findViewById(2131230942);
        secondTab = (TextView) contentView.findViewById(2131231266);
        thirdTab = (TextView) contentView.findViewById(2131232220);
        firstPanel = (LinearLayout) contentView.findViewById(2131230943);
        secondPanel = (LinearLayout) contentView.findViewById(2131231267);
        thirdPanel = (LinearLayout) contentView.findViewById(2131231070);

        // Same starting state that selectFirstTab sets: first tab highlighted, first panel
        // visible, the other two hidden.
        firstTab.setBackgroundResource(com.tencent.liteav.demo.play.R.color.white);
        secondTab.setBackgroundResource(2131034321);
        thirdTab.setBackgroundResource(2131034321);
        firstPanel.setVisibility(View.VISIBLE);
        secondPanel.setVisibility(View.GONE);
        thirdPanel.setVisibility(View.GONE);
        
        shiftImage = (ImageView) contentView.findViewById(2131231818);
        shiftImage.setBackgroundResource(2131165558);
        
        previewText = (TextView) contentView.findViewById(2131231819);

        // Every view in keyIds gets an RxView click stream. Views that bindKeyListeners later
        // gives its own listener lose this stream, because a View holds only one OnClickListener.
        throttleClicks(findKeyViews(contentView, keyIds));
        // The bridge is added before loadUrl, so the page sees the interface from its first load.
        setupWebBridge();
        // The local page provides the writeField, getLatex and textField functions that the rest
        // of this class calls through loadUrl and evaluateJavascript.
        webView.loadUrl("file:///android_asset/input/index_input.html");
        bindKeyListeners();
    }

    // Keys whose clicks are throttled and routed to handleKeyPress
    public final int[] keyIds = {2131231835, 2131232197, 2131232222, 2131230750, 2131230826, 2131231119, 2131231018,
            2131231560, 2131231074, 2131231574, 2131231063, 2131231773, 2131232120, 2131231052, 2131231006, 2131232230,
            2131231864, 2131231779, 2131231565, 2131230982, 2131230969, 2131230808, 2131231258, 2131230971, 2131230751,
            2131231068, 2131232218, 2131230961, 2131231317, 2131230991, 2131231684, 2131231658, 2131232186, 2131231001,
            2131231686, 2131231823, 2131232221, 2131232124, 2131231114, 2131231571, 2131231583, 2131230749, 2131231740,
            2131230929, 2131231036, 2131231073, 2131231101, 2131231257, 2131231313, 2131231318, 2131232226, 2131232196,
            2131230869, 2131232141, 2131230825, 2131231558, 2131231486, 2131231683, 2131232228, 2131232229, 2131231655,
            2131231657, 2131231656, 2131231659, 2131230931, 2131230933, 2131230940, 2131230937, 2131230828, 2131230950,
            2131230935, 2131230951, 2131230936, 2131230930, 2131230934, 2131230938, 2131230941, 2131230949, 2131230932,
            2131230952, 2131230947, 2131230948, 2131230944, 2131230954, 2131230945, 2131230953, 2131230939, 2131230946,
            2131231265, 2131231272, 2131231263, 2131231269, 2131231270, 2131231277, 2131231271, 2131231275, 2131231262,
            2131231276, 2131231261, 2131231273, 2131231259, 2131231260, 2131231274, 2131231264, 2131231268, 2131232208,
            2131232210, 2131232211, 2131232212, 2131232213, 2131232214, 2131232215, 2131232216, 2131232217, 2131232209,
            2131232198, 2131232200, 2131232201, 2131232202, 2131232203, 2131232204, 2131232205, 2131232206, 2131232207,
            2131232199, 2131231069, 2131231817, 2131231071};

    /**
     * Turns a key id into one of several actions: a text value to insert, a panel switch, a
     * Backspace keystroke, a submit, a shift toggle, or a dismiss. Snippets use doubled
     * backslashes because they end up inside a JavaScript string literal. For example, the Java
     * literal "\\\\frac{}{}" holds \\frac{}{}, which the literal in writeFieldValue turns back
     * into \frac{}{}. Ids that match no case do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    public void handleKeyPress(View view) {
        // Set only by the symbol keys. After one of them is inserted, the view falls back from the
        // keyboard panel to the text or math panel, unless shift is on.
        boolean updatePanelVisibility = false;
        String inputValue = "";

        switch (view.getId()) {
            // Letter keys insert their current label, so the inserted case follows toggleCase.
            case 2131230749:
                inputValue = letterKeyA.getText().toString();
                break;
            // Fixed keys such as this one insert the same character whatever caseState is.
            case 2131230750:
                inputValue = "a";
                break;
            // Panel switches leave inputValue empty, so nothing is written to the field.
            case 2131230751:
                mathPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
                break;
            case 2131230808:
                inputValue = "+";
                break;
            case 2131230825:
                inputValue = letterKeyB.getText().toString();
                break;
            case 2131230826:
                inputValue = "b";
                break;
            case 2131230828:
                inputValue = "%";
                updatePanelVisibility = true;
                break;
            case 2131230869:
                inputValue = letterKeyC.getText().toString();
                break;
            case 2131230929:
                inputValue = letterKeyD.getText().toString();
                break;
            case 2131230930:
                inputValue = "\\\\neq";
                updatePanelVisibility = true;
                break;
            case 2131230931:
                inputValue = "\\\\times";
                updatePanelVisibility = true;
                break;
            case 2131230932:
                inputValue = "\\\\times10^{}";
                updatePanelVisibility = true;
                break;
            case 2131230933:
                inputValue = "\\\\div";
                updatePanelVisibility = true;
                break;
            case 2131230934:
                // Eight backslashes in Java become four in the string and two after the JavaScript
                // literal, which is the LaTeX \\ row break between the two groups.
                inputValue = "\\\\begin{equation}{}\\\\\\\\{}\\\\end{equation}";
                updatePanelVisibility = true;
                break;
            case 2131230935:
                inputValue = ">";
                updatePanelVisibility = true;
                break;
            case 2131230936:
                inputValue = "\\\\ge";
                updatePanelVisibility = true;
                break;
            case 2131230937:
                inputValue = "=";
                updatePanelVisibility = true;
                break;
            case 2131230938:
                inputValue = "\\\\sqrt[]{}";
                updatePanelVisibility = true;
                break;
            case 2131230939:
                inputValue = "\u6216";
                updatePanelVisibility = true;
                break;
            case 2131230940:
                inputValue = "\\\\pm";
                updatePanelVisibility = true;
                break;
            case 2131230941:
                inputValue = "\\\\left| {} \\\\right|";
                updatePanelVisibility = true;
                break;
            case 2131230944:
                inputValue = "\\\\left(  \\\\right)";
                updatePanelVisibility = true;
                break;
            case 2131230945:
                inputValue = ":";
                updatePanelVisibility = true;
                break;
            case 2131230946:
                inputValue = "\u4e14";
                updatePanelVisibility = true;
                break;
            case 2131230947:
                inputValue = "x_1";
                updatePanelVisibility = true;
                break;
            case 2131230948:
                inputValue = "x_2";
                updatePanelVisibility = true;
                break;
            case 2131230949:
                inputValue = "\\\\left(  \\\\right)_{}";
                updatePanelVisibility = true;
                break;
            case 2131230950:
                inputValue = "<";
                updatePanelVisibility = true;
                break;
            case 2131230951:
                inputValue = "\\\\leq";
                updatePanelVisibility = true;
                break;
            case 2131230952:
                inputValue = "x^2";
                updatePanelVisibility = true;
                break;
            case 2131230953:
                inputValue = "\\\\approx";
                updatePanelVisibility = true;
                break;
            case 2131230954:
                inputValue = "\\\\left[ \\\\right]";
                updatePanelVisibility = true;
                break;
            case 2131230961:
                inputValue = ">";
                break;
            case 2131230969:
            // Three different keys share Backspace. The keystroke goes to the page's textField,
            // and then the value is read back so latexValue and the submit styling stay current.
            case 2131231071:
            case 2131231683:
                webView.loadUrl("javascript:textField.keystroke('Backspace')");
                fetchLatex();
                break;
            case 2131230971:
                inputValue = "=";
                break;
            case 2131230982:
                inputValue = ".";
                break;
            case 2131230991:
                inputValue = ",";
                break;
            case 2131231001:
                inputValue = letterKeyE.getText().toString();
                break;
            case 2131231006:
                inputValue = "8";
                break;
            case 2131231018:
                inputValue = "^2";
                break;
            case 2131231036:
                inputValue = letterKeyF.getText().toString();
                break;
            case 2131231052:
                inputValue = "5";
                break;
            case 2131231063:
                inputValue = "4";
                break;
            // Opens the keyboard panel from the math panel and records "keyboard". A later return
            // through 2131231069 then goes to the math panel.
            case 2131231068:
                mathPanel.setVisibility(View.GONE);
                keyboardPanel.setVisibility(View.VISIBLE);
                this.panelType = "keyboard";
                break;
            // Returns from the keyboard panel to the panel recorded in panelType. Here
            // panelType.equals is called directly, so panelType must already be set by one of the
            // keys that open the keyboard panel, or a NullPointerException is thrown.
            case 2131231069:
                if (this.panelType.equals("text")) {
                    textPanel.setVisibility(View.VISIBLE);
                    keyboardPanel.setVisibility(View.GONE);
                    break;
                }
                mathPanel.setVisibility(View.VISIBLE);
                keyboardPanel.setVisibility(View.GONE);
                break;
            case 2131231073:
                inputValue = letterKeyG.getText().toString();
                break;
            case 2131231074:
                inputValue = "\\\\sqrt{}";
                break;
            case 2131231101:
                inputValue = letterKeyH.getText().toString();
                break;
            case 2131231114:
                inputValue = letterKeyI.getText().toString();
                break;
            case 2131231119:
                inputValue = "\\\\frac{}{}";
                break;
            case 2131231257:
                inputValue = letterKeyJ.getText().toString();
                break;
            case 2131231258:
                inputValue = "-";
                break;
            case 2131231259:
                inputValue = "\\\\alpha";
                updatePanelVisibility = true;
                break;
            case 2131231260:
                inputValue = "\\\\beta";
                updatePanelVisibility = true;
                break;
            case 2131231261:
                inputValue = "\\\\bot";
                updatePanelVisibility = true;
                break;
            case 2131231262:
                inputValue = "\\\\cos";
                updatePanelVisibility = true;
                break;
            case 2131231263:
                inputValue = "\\\\left(  \\\\right)^\\\\circ";
                updatePanelVisibility = true;
                break;
            case 2131231264:
                // The Java \\' becomes \' in the string, which the JavaScript literal reads as a
                // plain single quote, giving a prime after the parentheses. The case below does
                // the same with two primes.
                inputValue = "\\\\left( \\\\right)\\'";
                updatePanelVisibility = true;
                break;
            case 2131231265:
                inputValue = "\\\\angle";
                updatePanelVisibility = true;
                break;
            case 2131231268:
                inputValue = "\\\\left( \\\\right)\\'\\'";
                updatePanelVisibility = true;
                break;
            case 2131231269:
                inputValue = "\\\\pi";
                updatePanelVisibility = true;
                break;
            case 2131231270:
                inputValue = "\\\\pi r^2";
                updatePanelVisibility = true;
                break;
            case 2131231271:
                inputValue = "\\\\cong";
                updatePanelVisibility = true;
                break;
            case 2131231272:
                inputValue = "\\\\Delta";
                updatePanelVisibility = true;
                break;
            case 2131231273:
                inputValue = "//";
                updatePanelVisibility = true;
                break;
            case 2131231274:
                inputValue = "\\\\theta";
                updatePanelVisibility = true;
                break;
            case 2131231275:
                inputValue = "\\\\sin";
                updatePanelVisibility = true;
                break;
            case 2131231276:
                inputValue = "\\\\tan";
                updatePanelVisibility = true;
                break;
            case 2131231277:
                inputValue = "\\\\sim";
                updatePanelVisibility = true;
                break;
            case 2131231313:
                inputValue = letterKeyK.getText().toString();
                break;
            case 2131231317:
                inputValue = "()";
                break;
            case 2131231318:
                inputValue = letterKeyL.getText().toString();
                break;
            case 2131231486:
                inputValue = letterKeyM.getText().toString();
                break;
            case 2131231558:
                inputValue = letterKeyN.getText().toString();
                break;
            case 2131231560:
                inputValue = "^{}";
                break;
            case 2131231565:
                inputValue = "9";
                break;
            case 2131231571:
                inputValue = letterKeyO.getText().toString();
                break;
            case 2131231574:
                inputValue = "1";
                break;
            case 2131231583:
                inputValue = letterKeyP.getText().toString();
                break;
            case 2131231655:
                inputValue = "+";
                break;
            case 2131231656:
                inputValue = "=";
                break;
            case 2131231657:
                inputValue = "-";
                break;
            case 2131231658:
                inputValue = letterKeyQ.getText().toString();
                break;
            // Both submit keys share this path. submitFormula does nothing when no callback is
            // set.
            case 2131231659:
            case 2131231684:
                submitFormula();
                break;
            case 2131231686:
                inputValue = letterKeyR.getText().toString();
                break;
            case 2131231740:
                inputValue = letterKeyS.getText().toString();
                break;
            case 2131231773:
                inputValue = "7";
                break;
            case 2131231779:
                inputValue = "6";
                break;
            // Toggles only shiftEnabled and its icon, not the letter case, which toggleCase
            // handles. While shiftEnabled is on, updatePanelVisibility leaves the keyboard panel
            // open.
            case 2131231817:
                if (this.shiftEnabled) {
                    this.shiftImage.setBackgroundResource(2131165558);
                    this.shiftEnabled = false;
                    break;
                }
                this.shiftImage.setBackgroundResource(2131165575);
                this.shiftEnabled = true;
                break;
            case 2131231823:
                inputValue = letterKeyT.getText().toString();
                break;
            case 2131231835:
                dismiss();
                break;
            case 2131231864:
                inputValue = "3";
                break;
            case 2131232120:
                inputValue = "2";
                break;
            case 2131232124:
                inputValue = letterKeyU.getText().toString();
                break;
            case 2131232141:
                inputValue = letterKeyV.getText().toString();
                break;
            case 2131232186:
                inputValue = letterKeyW.getText().toString();
                break;
            case 2131232196:
                inputValue = letterKeyX.getText().toString();
                break;
            case 2131232197:
                inputValue = "x";
                break;
            case 2131232198:
                inputValue = "(1)";
                updatePanelVisibility = true;
                break;
            case 2131232199:
                inputValue = "(10)";
                updatePanelVisibility = true;
                break;
            case 2131232200:
                inputValue = "(2)";
                updatePanelVisibility = true;
                break;
            case 2131232201:
                inputValue = "(3)";
                updatePanelVisibility = true;
                break;
            case 2131232202:
                inputValue = "(4)";
                updatePanelVisibility = true;
                break;
            case 2131232203:
                inputValue = "(5)";
                updatePanelVisibility = true;
                break;
            case 2131232204:
                inputValue = "(6)";
                updatePanelVisibility = true;
                break;
            case 2131232205:
                inputValue = "(7)";
                updatePanelVisibility = true;
                break;
            case 2131232206:
                inputValue = "(8)";
                updatePanelVisibility = true;
                break;
            case 2131232207:
                inputValue = "(9)";
                updatePanelVisibility = true;
                break;
            case 2131232208:
                inputValue = "\u2460";
                updatePanelVisibility = true;
                break;
            case 2131232209:
                inputValue = "\u2469";
                updatePanelVisibility = true;
                break;
            case 2131232210:
                inputValue = "\u2461";
                updatePanelVisibility = true;
                break;
            case 2131232211:
                inputValue = "\u2462";
                updatePanelVisibility = true;
                break;
            case 2131232212:
                inputValue = "\u2463";
                updatePanelVisibility = true;
                break;
            case 2131232213:
                inputValue = "\u2464";
                updatePanelVisibility = true;
                break;
            case 2131232214:
                inputValue = "\u2465";
                updatePanelVisibility = true;
                break;
            case 2131232215:
                inputValue = "\u2466";
                updatePanelVisibility = true;
                break;
            case 2131232216:
                inputValue = "\u2467";
                updatePanelVisibility = true;
                break;
            case 2131232217:
                inputValue = "\u2468";
                updatePanelVisibility = true;
                break;
            case 2131232218:
                inputValue = "<";
                break;
            case 2131232221:
                inputValue = letterKeyY.getText().toString();
                break;
            case 2131232222:
                inputValue = "y";
                break;
            case 2131232226:
                inputValue = letterKeyZ.getText().toString();
                break;
            case 2131232228:
                mathPanel.setVisibility(View.VISIBLE);
                textPanel.setVisibility(View.GONE);
                break;
            // Opens the keyboard panel from the text panel and records "text", so 2131231069 and
            // updatePanelVisibility return to the text panel.
            case 2131232229:
                textPanel.setVisibility(View.GONE);
                keyboardPanel.setVisibility(View.VISIBLE);
                this.panelType = "text";
                break;
            case 2131232230:
                inputValue = "0";
                break;
            default:
                break;
        }
        // Only keys that set a value write to the page. Each write is followed by a read of
        // getLatex.
        if (!TextUtils.isEmpty(inputValue)) {
            writeFieldValue(inputValue);
        }
        // Runs after the write, so the panel changes back only once the symbol has been sent to
        // the field.
        if (updatePanelVisibility) {
            updatePanelVisibility();
        }
    }

    /**
     * latex is placed inside a single-quoted JavaScript literal without further escaping, so callers
     * must already have escaped backslashes and single quotes. setInputText does this for outside
     * text. After each write the value is read back.
     */
    public final void writeFieldValue(String latex) {
        webView.loadUrl("javascript:writeField('" + latex + "')");
        // The read is asynchronous. latexValue changes only when the evaluateJavascript callback
        // runs, not before this method returns.
        fetchLatex();
    }

    /**
     * Sends whatever the last completed getLatex read stored in latexValue. The popup is dismissed
     * before the callback runs. With no callback set, nothing happens and the popup stays open.
     */
    public final void submitFormula() {
        InputCallback inputCallback = this.callback;
        if (inputCallback != null) {
            dismiss();
            inputCallback.onSubmit(this.latexValue, "formula");
        }
    }

    @SuppressLint({"CheckResult"})
    public void throttleClicks(ArrayList<View> arrayList) {
        if (arrayList != null) {
            for (View view : arrayList) {
                if (view != null) {
                    RxView.clicks(view).throttleFirst(100L, TimeUnit.MILLISECONDS).subscribe(it -> handleKeyClick(view, it));
                }
            }
        }
    }

    /**
     * Passes the click item on to handleKeyPress, which ignores it and uses only the view.
     */
    private void handleKeyClick(View view, Object it) throws Exception {
        handleKeyPress(view);
    }

    /**
     * One shared list, cleared and refilled by each findKeyViews call.
     */
    public final ArrayList<View> keyViews = new ArrayList<>();

    /**
     * Returns one entry per id, in id order, and the entry is null where the layout has no such
     * id. The result is the keyViews field itself, not a copy.
     */
    public final ArrayList<View> findKeyViews(View root, int[] ids) {
        this.keyViews.clear();
        for (int id : ids) {
            View v = root.findViewById(id);
            this.keyViews.add(v);
        }
        return this.keyViews;
    }

    /**
     * With shift off, the keyboard panel is hidden and the text panel comes back when panelType is
     * "text", otherwise the math panel. With shift on, nothing changes, so several symbols can be
     * typed in a row.
     */
    public final void updatePanelVisibility() {
        if (!this.shiftEnabled) {
            if ("text".equals(this.panelType)) {
                this.textPanel.setVisibility(View.VISIBLE);
                this.keyboardPanel.setVisibility(View.GONE);
                return;
            }
            this.mathPanel.setVisibility(View.VISIBLE);
            this.keyboardPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Chinese hides the mode button and shows the anchor view. Mathematics hides the anchor view
     * and resets the popup to the math panel. Mathematics_Chinese shows the anchor view and resets
     * the popup to the text panel. All three modes show the confirm label.
     */
    public final void updateButtonVisibility() {
        switch (mode) {
            case Chinese:
                this.modeButton.setVisibility(View.GONE);
                this.contentView.setVisibility(View.VISIBLE);
                this.confirmButton.setVisibility(View.VISIBLE);
                break;
            case Mathematics:
                this.contentView.setVisibility(View.GONE);
                this.modeButton.setVisibility(View.VISIBLE);
                this.confirmButton.setVisibility(View.VISIBLE);
                this.keyboardPanel.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.GONE);
                this.mathPanel.setVisibility(View.VISIBLE);
                break;
            case Mathematics_Chinese:
                this.contentView.setVisibility(View.VISIBLE);
                this.modeButton.setVisibility(View.VISIBLE);
                this.confirmButton.setVisibility(View.VISIBLE);
                this.keyboardPanel.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.VISIBLE);
                this.mathPanel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * getAll builds a new array on each call, in declaration order.
     */
    public enum InputMode {
        Mathematics,
        Chinese,
        Mathematics_Chinese;

        public static InputMode[] getAll() {
            return new InputMode[] {Mathematics, Chinese, Mathematics_Chinese};
        }
    }

    /**
     * The anchor view must contain the mode button, confirm label and EditText ids. The popup's
     * modeIcon and the anchor's mode button share one listener, so both toggle the mode the same
     * way.
     */
    public void bindContentView(View anchorViewEdit) {
        this.contentView = anchorViewEdit;
        this.modeButton = anchorViewEdit.findViewById(R.id.clearButton);
        this.confirmButton = (TextView) anchorViewEdit.findViewById(R.id.searchLabel);
        this.inputEditText = (EditText) anchorViewEdit.findViewById(R.id.searchInput);
        this.modeButton.setOnClickListener(modeClickListener);
        this.modeIcon.setOnClickListener(modeClickListener);
        this.confirmButton.setOnClickListener(confirmClickListener);
    }

    /**
     * Hides the soft keyboard and the anchor view first. Only in Mathematics_Chinese and Chinese
     * does it send the EditText text as "text" and clear the field. The field is cleared even
     * without a callback, and an empty field sends "". In Mathematics mode it only hides.
     */
    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KeyboardUtils.hideSoftInput(FormulaKeyboardPopup.this.contentView);
            FormulaKeyboardPopup.this.contentView.setVisibility(View.GONE);
            LogUtils.log("----inputType = " + mode);
            if (mode == InputMode.Mathematics_Chinese || mode == InputMode.Chinese) {
                String text = "";
                if (!TextUtils.isEmpty(inputEditText.getText().toString())) {
                    text = inputEditText.getText().toString();
                }
                if (callback != null) {
                    callback.onSubmit(text, "text");
                }
                inputEditText.setText("");
                LogUtils.log("----currentValue = " + latexValue);
                LogUtils.log("----etText = " + text);
            }
        }
    };

    /**
     * Mathematics becomes Mathematics_Chinese, and any other mode, including Chinese, becomes
     * Mathematics. applyMode then updates visibility and shows or dismisses the popup.
     */
    public View.OnClickListener modeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mode = mode == InputMode.Mathematics ? InputMode.Mathematics_Chinese : InputMode.Mathematics;
            applyMode();
        }
    };

    /**
     * Visibility is updated first for every mode. Mathematics then shows the popup through
     * showMathPanel, while Chinese and Mathematics_Chinese dismiss it and focus the EditText
     * through showChinesePanel.
     */
    public final void applyMode() {
        updateButtonVisibility();
        switch (this.mode) {
            case Chinese:
                showChinesePanel();
                return;
            case Mathematics:
                showMathPanel();
                return;
            case Mathematics_Chinese:
                showChinesePanel();
                return;
            default:
                return;
        }
    }

    /**
     * The soft keyboard is hidden at once, and the popup appears 200 ms later through mainHandler.
     * A dismiss within that time cancels the show.
     */
    public final void showMathPanel() {
        KeyboardUtils.hideSoftInput(this.contentView);
        mainHandler.postDelayed(this::showAtAnchor, 200L);
    }

    /**
     * Without a callback, submitFormula does nothing and the confirm listener sends nothing.
     */
    public void setCallback(InputCallback inputCallback) {
        this.callback = inputCallback;
    }

    /**
     * Outside Chinese mode, backslashes and single quotes are escaped first, because the value ends
     * up inside the single-quoted literal in writeFieldValue. Example: a\b'c becomes a\\b\'c. Null or empty
     * input is left as it is. In Chinese mode an empty value clears the EditText, and a non-empty
     * one puts the cursor at its end. In both math modes loadLatex runs twice, because the case
     * continues into default. applyMode runs last in every mode.
     */
    public void setInputText(String content) {
        if (!TextUtils.isEmpty(content) && this.mode != InputMode.Chinese) {
            content = content.replace("\\", "\\\\").replace("'", "\\'");
        }
        switch (this.mode) {
            case Chinese:
                EditText editText = this.inputEditText;
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
                editText.setText(content);
                if (!TextUtils.isEmpty(content)) {
                    this.inputEditText.setSelection(content.length());
                    break;
                } else {
                    break;
                }
            case Mathematics:
            case Mathematics_Chinese:
                loadLatex(content);
            default:
                loadLatex(content);
                break;
        }
        applyMode();
    }

    /**
     * Only stores the anchor and mode. The new mode takes effect at the next applyMode, which
     * setInputText runs. "1" selects Chinese, "2" Mathematics, and "3" or any other string
     * Mathematics_Chinese. A null type throws at hashCode.
     */
    public void configure(View anchor, String type) {
        this.anchorView = anchor;
        // 65535 is the no-match marker, and it falls to the default branch.
        char c = 65535;
        // A one-character string hashes to its character code, so "1" hashes to 49. The equals
        // check inside each case rules out other strings that share that hash.
        switch (type.hashCode()) {
            case 49:
                if (type.equals("1")) {
                    c = 1;
                    break;
                }
                break;
            case 50:
                if (type.equals("2")) {
                    c = 0;
                    break;
                }
                break;
            case 51:
                if (type.equals("3")) {
                    c = 2;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                this.mode = InputMode.Mathematics;
                return;
            case 1:
                this.mode = InputMode.Chinese;
                return;
            default:
                this.mode = InputMode.Mathematics_Chinese;
                return;
        }
    }

    /**
     * The popup takes no action on any RenameView call. These four methods are empty.
     */
    @Override
    public void showRenamed(String newName, String oldName) {

    }

    @Override
    public void showLoadView() {

    }

    @Override
    public void dismissLoadView() {

    }

    @Override
    public void showRenameError(String errorMsg) {

    }

    /**
     * JavaScript is turned on so that writeField and getLatex can run. An X5WebPresenter built
     * with this popup is exposed to the page under the given name, so page scripts can call into
     * it.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void setupWebBridge() {
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.addJavascriptInterface(new X5WebPresenter(this.activity, this), "TongyiEduBridge");
    }

    /**
     * Reloads the page and installs a client whose onPageFinished writes latex again once the
     * reloaded page is ready. It also writes at once and restores the text or math panel. The
     * client stays installed, so each later page finish rewrites this same latex until another
     * loadLatex replaces it.
     */
    public final void loadLatex(String latex) {
        this.webView.reload();
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Posted through runOnUiThread so the write reaches the WebView on the main
                // thread.
                FormulaKeyboardPopup.this.activity.runOnUiThread(() -> writeValue(latex));
            }

            private void writeValue(String latex) {
                FormulaKeyboardPopup.this.writeFieldValue(latex);
            }
        });
        writeFieldValue(latex);
        updatePanelVisibility();
    }

    public final void fetchLatex() {
        // evaluateJavascript passes its result as a JSON value, so a string comes back wrapped in
        // double quotes, and onLatexReceived strips them.
        this.webView.evaluateJavascript("javascript:getLatex()", it -> onLatexReceived(it));
    }

    /**
     * A length above 2 means the JSON string holds at least one character. For example, "x" quoted
     * is 3 characters and turns the submit keys active, while "" quoted is 2 and restores the
     * inactive styling.
     */
    private void onLatexReceived(String value) {
        if (value.length() > 2) {
            submitKeyTop.setTextColor(getResources().getColor(com.tencent.liteav.demo.play.R.color.white));
            submitKeyTop.setBackgroundResource(2131165920);
            submitKeyBottom.setTextColor(getResources().getColor(com.tencent.liteav.demo.play.R.color.white));
            submitKeyBottom.setBackgroundResource(2131165920);
            previewText.setTextColor(getResources().getColor(2131034233));
        } else {
            submitKeyTop.setTextColor(getResources().getColor(2131034206));
            submitKeyTop.setBackgroundResource(2131165610);
            submitKeyBottom.setTextColor(getResources().getColor(2131034206));
            submitKeyBottom.setBackgroundResource(2131165610);
            previewText.setTextColor(getResources().getColor(2131034206));
        }
        LogUtils.log("-----1112value = " + value);
        // The raw JSON text is stored first and then trimmed in place when it is non-empty.
        this.latexValue = value;
        if (!TextUtils.isEmpty(value)) {
            String s = this.latexValue;
            // Drops the first and last character, so the 5-character "x^2" in quotes becomes x^2.
            this.latexValue = s.substring(1, s.length() - 1);
            // Escapes single quotes, so a'b is stored as a\'b.
            this.latexValue = this.latexValue.replace("'", "\\'");
        }
    }

    /**
     * Shows the popup at the bottom centre of anchorView's window. anchorView comes from configure
     * and must be set before the delayed call runs.
     */
    private void showAtAnchor() {
        showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * dismiss runs first, so the clearing of mainHandler happens before these posts and they are
     * not cancelled. KeyboardUtils.showSoftInput runs at 200 ms through hideSoftKeyboard, and
     * focus is requested at 500 ms.
     */
    public final void showChinesePanel() {
        dismiss();
        mainHandler.postDelayed(this::focusInputField, 500L);
        mainHandler.postDelayed(this::hideSoftKeyboard, 200L);
    }

    private void focusInputField() {
        this.inputEditText.requestFocus();
    }

    /**
     * Calls KeyboardUtils.showSoftInput on the anchor view.
     */
    private void hideSoftKeyboard() {
        KeyboardUtils.showSoftInput(this.contentView);
    }

    /**
     * Highlights the first tab and shows only its panel. The other two tab methods follow the same
     * pattern, so exactly one of the three panels is visible after any of them runs.
     */
    private void selectFirstTab(View v) {
        firstTab.setBackgroundResource(com.tencent.liteav.demo.play.R.color.white);
        secondTab.setBackgroundResource(2131034321);
        thirdTab.setBackgroundResource(2131034321);
        firstPanel.setVisibility(View.VISIBLE);
        secondPanel.setVisibility(View.GONE);
        thirdPanel.setVisibility(View.GONE);
    }

    private void selectSecondTab(View v) {
        firstTab.setBackgroundResource(2131034321);
        secondTab.setBackgroundResource(com.tencent.liteav.demo.play.R.color.white);
        thirdTab.setBackgroundResource(2131034321);
        firstPanel.setVisibility(View.GONE);
        secondPanel.setVisibility(View.VISIBLE);
        thirdPanel.setVisibility(View.GONE);
    }

    private void selectThirdTab(View v) {
        firstTab.setBackgroundResource(2131034321);
        secondTab.setBackgroundResource(2131034321);
        thirdTab.setBackgroundResource(com.tencent.liteav.demo.play.R.color.white);
        firstPanel.setVisibility(View.GONE);
        secondPanel.setVisibility(View.GONE);
        thirdPanel.setVisibility(View.VISIBLE);
    }


    /**
     * The digit goes straight to the page and is read back, without going through handleKeyPress
     * or its 100 ms throttle. insertSix and insertEight below do the same with "6" and "8".
     */
    private void insertThree(View v) {
        pendingValue = "3";
        webView.loadUrl("javascript:writeField('" + pendingValue + "')");
        fetchLatex();
    }

    private void insertSix(View v) {
        pendingValue = "6";
        webView.loadUrl("javascript:writeField('" + pendingValue + "')");
        fetchLatex();
    }

    private void insertEight(View v) {
        pendingValue = "8";
        webView.loadUrl("javascript:writeField('" + pendingValue + "')");
        fetchLatex();
    }

    /**
     * Runs after throttleClicks. threeKey, sixKey and eightKey are also in keyIds, so these plain
     * listeners replace their RxView listeners, and those three keys call the insert methods
     * instead of handleKeyPress.
     */
    public final void bindKeyListeners() {
        threeKey.setOnClickListener(v -> insertThree(v));
        sixKey.setOnClickListener(v -> insertSix(v));
        eightKey.setOnClickListener(v -> insertEight(v));
        caseToggleLayout.setOnClickListener(v -> toggleCase(v));
        firstTab.setOnClickListener(v -> selectFirstTab(v));
        secondTab.setOnClickListener(v -> selectSecondTab(v));
        thirdTab.setOnClickListener(v -> selectThirdTab(v));
    }

    /**
     * Flips caseState and rewrites every letter label. handleKeyPress reads these labels, so later
     * letter presses insert the new case. The shift key background switches along with them.
     */
    private void toggleCase(View v) {
        if (caseState.equals("xiaoxie")) {
            caseState = "daxie";
            letterKeyA.setText("A");
            letterKeyB.setText("B");
            letterKeyC.setText("C");
            letterKeyD.setText("D");
            letterKeyE.setText("E");
            letterKeyF.setText("F");
            letterKeyG.setText("G");
            letterKeyH.setText("H");
            letterKeyI.setText("I");
            letterKeyJ.setText("J");
            letterKeyK.setText("K");
            letterKeyL.setText("L");
            letterKeyM.setText("M");
            letterKeyN.setText("N");
            letterKeyO.setText("O");
            letterKeyP.setText("P");
            letterKeyQ.setText("Q");
            letterKeyR.setText("R");
            letterKeyS.setText("S");
            letterKeyT.setText("T");
            letterKeyU.setText("U");
            letterKeyV.setText("V");
            letterKeyW.setText("W");
            letterKeyX.setText("X");
            letterKeyY.setText("Y");
            letterKeyZ.setText("Z");
            shiftKey.setBackgroundResource(2131165815);
        } else {
            caseState = "xiaoxie";
            letterKeyA.setText("a");
            letterKeyB.setText("b");
            letterKeyC.setText("c");
            letterKeyD.setText("d");
            letterKeyE.setText("e");
            letterKeyF.setText("f");
            letterKeyG.setText("g");
            letterKeyH.setText("h");
            letterKeyI.setText("i");
            letterKeyJ.setText("j");
            letterKeyK.setText("k");
            letterKeyL.setText("l");
            letterKeyM.setText("m");
            letterKeyN.setText("n");
            letterKeyO.setText("o");
            letterKeyP.setText("p");
            letterKeyQ.setText("q");
            letterKeyR.setText("r");
            letterKeyS.setText("s");
            letterKeyT.setText("t");
            letterKeyU.setText("u");
            letterKeyV.setText("v");
            letterKeyW.setText("w");
            letterKeyX.setText("x");
            letterKeyY.setText("y");
            letterKeyZ.setText("z");
            shiftKey.setBackgroundResource(2131165814);
        }
    }
}
