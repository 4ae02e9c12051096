package undo

/** Another name the entry helpers use for gc.UndoController. */
typealias UndoController = gc.UndoController
