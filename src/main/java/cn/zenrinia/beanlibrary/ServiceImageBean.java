package cn.zenrinia.beanlibrary;

/** Shop menu entry; no field is read by the screens. */
public class ServiceImageBean {
}
