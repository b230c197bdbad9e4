package qd;

public interface ScrollPanel {
	
	void markError();
	
	void resetAnnotation();
	
	void onAnnotationToggled();
	
	void deleteAnnotation();
	
	void addAnnotationText();
	
	void markExcellent();
	
	/**
	 * The annotation pen size (0 when painting is switched off) and the flag the pager adapter's
	 * applyPaintMode takes with it.
	 */
	void applyPaintMode(float penSize, boolean visible);

	void undoAnnotation();
	
	void loadLabels();
	
	boolean isSingleMarkingMode();

}
