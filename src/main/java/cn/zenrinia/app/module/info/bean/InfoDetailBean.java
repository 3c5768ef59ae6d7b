package cn.zenrinia.app.module.info.bean;

/**
 * Description Morning/evening news detail (no caller reads a field of it)
 */
public class InfoDetailBean {
}
