package com.draravel.guidanz.pic;

import common.DataModel;

/**
 * Has no fields, so an instance holds no data from whatever it is built from.
 */
public class EmptyDataOM implements DataModel {
}
