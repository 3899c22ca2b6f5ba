[
{"name":"asslidingonboarding1","type":"CustomView","class":"asslidingonboarding","left":0,"top":0,"width":-1,"height":-1,"textColor":"#FFFFFFFF"},
{"name":"btnfechar1","type":"Button","left":0,"top":0,"width":48,"height":48,"text":"✕","textSize":18,"textColor":"#FFFFFFFF","color":"#00000000"}
]
