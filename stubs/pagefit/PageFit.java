package pagefit;

/** Stand-in for the PDF viewer's FitPolicy. */
public enum PageFit {
    WIDTH, HEIGHT, BOTH
}
