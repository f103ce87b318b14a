package app.sheet;

/** Base class for {@link SheetCallback} implementations. */
public abstract class BaseSheetCallback implements SheetCallback {}
