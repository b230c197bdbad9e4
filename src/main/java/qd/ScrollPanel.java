package qd;

public interface ScrollPanel {
	
	void markError();
	
	void resetAnnotation();
	
	void onAnnotationToggled();
	
	void deleteAnnotation();
	
	void addAnnotationText();
	
	void markExcellent();
	
	/**
	 * The annotation pen size, or paintOff true to switch the pen off.
	 */
	void applyPaintMode(float penSize, boolean paintOff);

	void undoAnnotation();
	
	void loadLabels();
	
	boolean isSingleMarkingMode();

}
