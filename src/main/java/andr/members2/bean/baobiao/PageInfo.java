/*
 * Holds the paging figures of one answer. Nothing here derives one figure from the others.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * The "PageData" block of a paged answer: current page PN, page size, page count and row total.
 * A new PageInfo has all four at 0.
 */
public class PageInfo implements Serializable {

	/**
	 * PN is the current page and PageNumber is the page count, not a page index.
	 */
	private int PN, PageSize, PageNumber, TotalNumber;

	public int getPN() {
		return PN;
	}

	/**
	 * The parameter pN differs only in case and is stored in PN.
	 */
	public void setPN(int pN) {
		PN = pN;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public int getTotalNumber() {
		return TotalNumber;
	}

	public void setTotalNumber(int totalNumber) {
		TotalNumber = totalNumber;
	}

}
