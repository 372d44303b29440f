// Stand-in for BottomDialog's list type (cn.vove7.bottomdialog.util.ObservableList), which the
// registry does not serve: a plain list; the dialog reads it once when it is built.
package cn.vove7.bottomdialog.util

class ObservableList<T> : ArrayList<T>()
