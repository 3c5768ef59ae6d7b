package cn.zenrinia.beanlibrary;

/** Recycle examples answer; no field is read by the screens. */
public class RecycleSuccessDemo {
}
