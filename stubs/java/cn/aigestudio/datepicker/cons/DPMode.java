// Stand-in for AigeStudio DatePicker (not served by any registry): only the members the app calls.
package cn.aigestudio.datepicker.cons;

/** How taps on days are taken: SINGLE picks one day and reports it at once. */
public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
