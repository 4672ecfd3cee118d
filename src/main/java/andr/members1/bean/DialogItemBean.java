/*
 * One selectable dialog entry; ISCHECK holds its checkbox state in multi-choice lists.
 */
package andr.members1.bean;

import java.io.Serializable;

public class DialogItemBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public String ID;
	public String NAME;
	public boolean ISCHECK=false;
}
