/* Small working replacement for the AndroidPicker wheel library, written from this app's calls: a county. */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
