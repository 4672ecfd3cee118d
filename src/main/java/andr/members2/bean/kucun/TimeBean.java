package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * A time choice shared between stock screens through SelectModel's LiveData. No screen puts
 * one there or reads one yet, so it carries no fields.
 */
public class TimeBean implements Serializable {
}
