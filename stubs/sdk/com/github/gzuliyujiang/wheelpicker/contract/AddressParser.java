/* Small working replacement for the AndroidPicker wheel library, written from this app's calls: turns the address file's text into provinces. */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressParser {
    List<ProvinceEntity> parseData(String data);
}
