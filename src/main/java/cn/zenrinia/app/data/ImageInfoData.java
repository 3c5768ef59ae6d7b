package cn.zenrinia.app.data;

/**
 * Description Image info; no caller reads a field of it
 */
public class ImageInfoData {
}
